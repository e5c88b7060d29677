package gaia.cu1.maindb.utilities.object;

/**
 * A BasicMatcher is a matcher that does not throw any checked exceptions
 * 
 * @param <E>
 */
public interface BasicMatcher<E> extends Matcher<E,RuntimeException> {

}
