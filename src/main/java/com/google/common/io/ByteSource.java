/*
 * ByteSource is an abstract base whose nested subclasses each supply their own toString
 * description. ByteArrayByteSource covers a whole array through an offset and a length, and
 * renders its bytes as lowercase-or-uppercase-agnostic hex by walking the BASE16 alphabet's
 * encoding table two characters per byte, then wrapping the result. EmptyByteSource reuses that
 * machinery over a zero-length array but returns a fixed label. ConcatenatedByteSource returns a
 * fixed description built from a literal.
 */
package com.google.common.io;

import com.android.billingclient.api.a_2;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.common.math.IntMath;

import java.io.IOException;
import java.math.RoundingMode;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
public abstract class ByteSource {

    /**
     * Keeps the passed array itself, not a copy, so the slice [b, b + c) is offset 0 through the
     * full array length.
     */
    public static class ByteArrayByteSource extends ByteSource {
        public final byte[] a;
        public final int c;
        public final int b;

        public ByteArrayByteSource(byte[] bytes) {
            this.a = bytes;
            this.b = 0;
            this.c = bytes.length;
        }

        @Override
        public String toString() {
            BaseEncoding baseEncoding = BaseEncoding.BASE16;
            baseEncoding.getClass();
            int offset = this.b;
            int length = this.c;
            int end = offset + length;
            byte[] bytes = this.a;
            Preconditions.checkPositionIndexes(offset, end, bytes.length);
            BaseEncoding.Alphabet alphabet = ((BaseEncoding.StandardBaseEncoding) baseEncoding).alphabet;
            // Capacity is the ceiling of length over bytesPerChunk, times charsPerChunk, so a
            // partial final chunk still gets room for its characters.
            StringBuilder sb = new StringBuilder(IntMath.divide(length, alphabet.bytesPerChunk, RoundingMode.CEILING) * alphabet.charsPerChunk);
            try {
                BaseEncoding.Base16Encoding base16 = (BaseEncoding.Base16Encoding) baseEncoding;
                Preconditions.checkPositionIndexes(offset, end, bytes.length);
                // Each byte maps to two hex chars: the high nibble at [value], the low nibble at [value | 0x100].
                for (int i = 0; i < length; i++) {
                    // Masking turns the signed byte into 0..255, so byte -1 indexes 255 rather
                    // than a negative slot.
                    int value = bytes[offset + i] & 0xff;
                    char[] encoding = base16.encoding;
                    ((Appendable) sb).append(encoding[value]);
                    ((Appendable) sb).append(encoding[value | 0x100]);
                }
            } catch (IOException e) {
                // The catch exists only because appending through Appendable declares IOException;
                // a StringBuilder does not throw it.
                throw new AssertionError(e);
            }
            String encoded = Ascii.b(sb.toString());
            return a_2.p(a_2.b(encoded, 17), "ByteSource.wrap(", encoded, ")");
        }
    }

    /**
     * Its array has length zero, so b and c are both 0 and the hex path would produce an empty
     * string.
     */
    public static final class EmptyByteSource extends ByteArrayByteSource {
        static {
            new EmptyByteSource();
        }

        public EmptyByteSource() {
            super(new byte[0]);
        }

        @Override
        public final String toString() {
            return "ByteSource.empty()";
        }
    }

    public class AsCharSource extends CharSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public static final class ConcatenatedByteSource extends ByteSource {
        @Override
        public final String toString() {
            // The first argument is 4 + 19 = 23, the length of the literal passed with it.
            return a_2.n("null".length() + 19, "ByteSource.concat(null)");
        }
    }

    public final class SlicedByteSource extends ByteSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

}
