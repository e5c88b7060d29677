package gaia.cu1.maindb.utilities.cmdline;

import com.martiansoftware.jsap.StringParser;
import com.martiansoftware.jsap.stringparsers.FileStringParser;

/**
 * Parsers for file arguments, with optional checks on the file.
 */
public class FileParsers {

    /**
     * Get a string parser that pulls up the file, and may check whether it must exist or not.
     * @param mustExist true if file must exist
     * @return string parser
     */
    public static StringParser getFileStringParser(boolean mustExist) {
        // Only the existence check is set here. The directory and file checks stay at the parser's
        // defaults.
        return getBuilder().
                setMustExist(mustExist).
                build();
    }

    /**
     * Get a builder for the parser.
     * @return parser builder
     */
    public static FileParserBuilder getBuilder() {
        return new FileParserBuilder();
    }

    /**
     * Builder for the file parser.
     */
    public static class FileParserBuilder {

        /**
         * Every setter changes this one parser, and build returns the same instance. A setter
         * called after build therefore changes a parser already handed out, so use one builder per
         * parser.
         */
        private final FileStringParser result;

        /**
         * Set up defaults.
         */
        public FileParserBuilder() {
            result = FileStringParser.getParser();
        }

        /**
         * Set mustExist to true.
         * @return this modified builder
         */
        public FileParserBuilder setMustExist() {
            return setMustExist(true);
        }

        /**
         * Set mustExist is according to value.
         * @param value if the file must exist
         * @return this modified builder
         */
        public FileParserBuilder setMustExist(boolean value) {
            result.setMustExist(value);
            return this;
        }

        /**
         * Set must be a directory.
         * @return this modified builder
         */
        public FileParserBuilder setMustBeDirectory() {
            // This only turns the check on; the builder gives no way to turn it off again.
            result.setMustBeDirectory(true);
            return this;
        }

        /**
         * Set must be a file.
         * @return this modified builder
         */
        public FileParserBuilder setMustBeFile() {
            result.setMustBeFile(true);
            return this;
        }

        /**
         * Return the newly created parser.
         * @return file parser
         */
        public FileStringParser build() {
            return result;
        }
    }

}
