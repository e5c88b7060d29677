package gaia.cu1.maindb.dictionary.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Encodes objects as strings for the SOAP interface: Java serialization, compressed with GZIP and
 * written in Base64.
 */
public class ObjectEncoder {

  /**
   * The classes that the arguments sent to the SOAP server are made of: the project's own, those
   * of java.lang and java.util, and arrays of these and of primitives. Any other class is refused.
   */
  private static final ObjectInputFilter ARGUMENTS =
    ObjectInputFilter.Config.createFilter("gaia.**;java.lang.*;java.util.*;!*");

  private ObjectEncoder() {
  }

  /**
   * Encode a serializable object (or null) as a string.
   * 
   * @param obj The object
   * @return The encoded object
   * @throws IOException If the object cannot be serialized
   */
  public static String encode(Object obj) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes))) {
      out.writeObject(obj);
    }
    return Base64.getEncoder().encodeToString(bytes.toByteArray());
  }

  /**
   * Decode an object from a string made by {@link #encode(Object)}, made only of the classes that
   * the arguments sent to the SOAP server hold.
   * 
   * @param str The encoded object
   * @return The object
   * @throws IOException If the string is not an encoded object, or holds a class of another kind
   * @throws ClassNotFoundException If the class of the object is not known
   */
  public static Object decode(String str) throws IOException, ClassNotFoundException {
    return decode(str, ARGUMENTS);
  }

  /**
   * Decode an object from a string made by {@link #encode(Object)}.
   * 
   * @param str The encoded object
   * @param filter The classes the object may be made of, or null for any
   * @return The object
   * @throws IOException If the string is not an encoded object, or holds a class the filter refuses
   * @throws ClassNotFoundException If the class of the object is not known
   */
  public static Object decode(String str, ObjectInputFilter filter) throws IOException, ClassNotFoundException {
    byte[] bytes;
    try {
      bytes = Base64.getDecoder().decode(str);
    } catch (IllegalArgumentException e) {
      throw new IOException("Not an encoded object", e);
    }
    try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new ByteArrayInputStream(bytes)))) {
      if (filter != null) {
        in.setObjectInputFilter(filter);
      }
      return in.readObject();
    }
  }
}
