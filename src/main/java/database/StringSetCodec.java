/*
 * Decodes a byte range into a set of strings that keeps insertion order, reading each entry as a
 * length followed by a string of that length until the range end.
 */
package database;

import java.util.LinkedHashSet;
import java.util.Set;

public class StringSetCodec implements KvStore.Decoder<Set<String>> {
    public static final StringSetCodec INSTANCE = new StringSetCodec();

    @Override
    public String tag() {
        return "StringSet";
    }

    @Override
    public Set<String> decode(byte[] bytes,int offset,int length) {
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        // A length of zero or less gives an empty set. Duplicate strings collapse into one entry.
        // Reading past offset plus length is rejected with an exception.
        if (length > 0) {
            ByteReader byteReader = new ByteReader(bytes, offset);
            int i = offset + length;
            while (byteReader.position < i) {
                linkedHashSet.add(byteReader.readString(byteReader.readLength()));
            }
            if (byteReader.position != i) {
                throw new IllegalArgumentException("Invalid String set");
            }
        }
        return linkedHashSet;
    }
}
