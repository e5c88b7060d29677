package gaia.cu1.maindb.dictionary.server.auth;

import gaia.cu1.maindb.dictionary.server.jobs.JobResult;

/**
 * Job result for an authentication.
 * It contains the information about generated token for a user. 
 */
public class AuthenticationResult implements JobResult {

	/** The generated serial version ID */
	private static final long serialVersionUID = 1L;
	
	/** String used identify the logged user*/
	private String loginString;
	
	/** Token used to identify and authenticate pre-authenticated requests*/
	private String tokenUUID;
	
	/*
	 * Default constructor
	 */
	public AuthenticationResult(String loginString, String tokenUUID) {
		// tokenUUID is the AuthManager key a client must present for validateToken to accept its
		// later requests. loginString is the user id.
		this.loginString = loginString;
		this.tokenUUID = tokenUUID;
	}

	/**
	 * @return the loginString (the user id);
	 */
	public String getLoginString() {
		return loginString;
	}

	/**
	 * Sets the user string.
	 * @param loginString the loginString to set
	 */
	public void setLoginString(String loginString) {
		this.loginString = loginString;
	}

	/**
	 * @return the tokenUUID
	 */
	public String getTokenUUID() {
		return tokenUUID;
	}

	/**
	 * Sets the pre-authentication token
	 * @param tokenUUID the tokenUUID to set
	 */
	public void setTokenUUID(String tokenUUID) {
		this.tokenUUID = tokenUUID;
	}

}
