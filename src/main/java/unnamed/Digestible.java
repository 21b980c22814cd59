package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestible {
    /**
     * Applies itself to a given {@code MessageDigest}.
     *
     * @param out the {@link MessageDigest} where this object is applied.
     */
    void updateDigest(MessageDigest out);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    /**
     * Interface fields are implicitly public, static and final, so implementations share this one
     * UTF-8 charset.
     */
    final static Charset utf8Charset = Charset.forName("UTF-8");

}
