package gaia.cu1.maindb.dictionary.server.auth;

import gaia.cu1.maindb.dictionary.server.ServerRequest;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages the authentication tokens in the server. 
 * Verifies tokens and rejects expired ones.
 */
public class AuthManager {

	/** The Logger */
	private static final Logger logger = LoggerFactory.getLogger(ServerRequest.class);

	/** Map relating token's UUID with the corresponding token object */
	private Map<String, AuthToken> tokens;

	/**
	 * Default constructor 
	 */
	public AuthManager() {
		// Tokens live only in this map, so a new AuthManager starts with none and earlier UUIDs no
		// longer validate.
		tokens = new HashMap<>();
	}

	/**
	 * Generates a Token for the new user and adds it to the existing tokens
	 * @param user the user to generate the token to
	 * @return the generated token
	 */
	public AuthToken generateToken(String user) {

		AuthToken newToken = new AuthToken(user);

		logger.debug("Token generaged for user '" + user + "'");

		// Keyed by the random UUID, not the user, so each new login adds a further token for the
		// same user.
		tokens.put(newToken.getUUID(), newToken);

		return newToken;
	}

	/**
	 * Gets the user from the token, also checks if the token is valid or has expired
	 * This method updates the tokens last use time if necessary.
	 * 
	 * @param tokenUUID the secret key to validate
	 * @return the user id to which the token belongs
	 * @throws AuthException if the token is invalid or has expired
	 */
	public String validateToken(String tokenUUID) throws AuthException {

		logger.debug("Validating token...");
		if (!tokens.containsKey(tokenUUID)) {
			throw new AuthException("Invalid authentication token. "
					+ "Please, save the session and restart the DictionaryTool.");
		}

		// Expiry counts from the last successful validation, not from creation. An expired token
		// stays in the map and keeps failing here.
		if (tokens.get(tokenUUID).expired()) {
			throw new AuthException("Server token expired. " + "Please, save the session and restart the DictionaryTool.");
		}

		AuthToken token = tokens.get(tokenUUID);
		// The refresh happens only after both checks pass, so a rejected UUID never extends a
		// token's life.
		token.refreshLastTime();

		return token.getUser();
	}

	/**
	 * Retrieves the AuthToken corresponding to the user parameter
	 * 
	 * @param user the user to which the token belongs
	 * @return the token corresponding to the user, or null if not found
	 */
	public AuthToken getUserToken(String user) {

		// Linear scan over all tokens. If a user holds several tokens, which one is returned
		// depends on HashMap iteration order.
		for (String userToken : tokens.keySet()) {
			AuthToken token = tokens.get(userToken);
			if (token.getUser().equals(user)) {
				return token;
			}
		}
		return null;
	}

}
