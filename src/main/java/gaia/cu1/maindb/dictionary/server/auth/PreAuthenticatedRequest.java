package gaia.cu1.maindb.dictionary.server.auth;

import java.io.Serializable;

/**
 * Base class for requests that need to be pre-authenticated before the execution. 
 */
public class PreAuthenticatedRequest implements Serializable {

	/** The generated serial version ID */
	private static final long serialVersionUID = 1L;
	
	/** Token to authenticate the user to the server*/
	private String tokenUUID;
	
	/** String used to determine the user. 
	 * As this information will be already stored in the token object,
	 * this field is transient*/
	private transient String username;
	

	/**
	 * @return the tokenUUID
	 */
	public String getTokenUUID() {
		// This is the key checked by AuthManager.validateToken.
		return tokenUUID;
	}

	/**
	 * method used to set the token to attach in this request
	 * @param tokenUUID the tokenUUID to set
	 */
	public void setTokenUUID(String tokenUUID) {
		this.tokenUUID = tokenUUID;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		// The field is transient, so it is null after deserialization until set again. Only
		// tokenUUID is serialized.
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}
}
