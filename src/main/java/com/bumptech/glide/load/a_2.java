/*
 * Runs a list of ImageHeaderParser instances over one image source and returns the first answer
 * any parser gives. The source can be a file descriptor rewinder, an InputStream or a ByteBuffer.
 * Methods a, b and c ask each parser for an int and treat -1 as no answer; e, f and g ask for an
 * ImageType and treat UNKNOWN as no answer. Each public method wraps its source in an anonymous
 * g_2 or h_2 callback, and the private loops d and h call that callback once per parser in list
 * order, stopping at the first real answer. Each callback ends in a finally block that releases
 * and reopens the stream, resets it to its mark, or calls o4.a_2.d on the buffer.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import c4.b0_2;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import w3.b_2;

/**
 * Only static methods and no fields, so calls keep no state here between them.
 */
public final class a_2 {

    /**
     * Callback for the int lookups: given one parser, it reads the source and returns that
     * parser's int, or -1 when the parser has no answer.
     */
    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Same shape for the ImageType lookups, where UNKNOWN plays the part of -1.
     */
    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Opens a new stream from fileDescriptorRewinder.a() for each parser, so no parser sees bytes
     * consumed by the one before it.
     */
    public static int a(@NonNull List<ImageHeaderParser> parsers,
                        @NonNull ParcelFileDescriptorRewinder fileDescriptorRewinder, @NonNull final b_2 byteArrayPool) throws IOException {
        return d(parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        // Declared outside the try so the finally can tell whether a stream was
                        // built; if the FileInputStream constructor throws, is stays null and only
                        // the rewinder call runs.
                        b0_2 is = null;
                        try {
                            is = new b0_2(
                                    new FileInputStream(
                                            fileDescriptorRewinder.a().getFileDescriptor()),
                                    byteArrayPool);
                            return parser.b(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                is.release();
                            }
                            // Runs after every parser attempt, including one that threw, before d
                            // moves on or the exception leaves.
                            fileDescriptorRewinder.a();
                        }
                    }

                });
    }

    public static int b(
            @NonNull List<ImageHeaderParser> parsers,
            final InputStream is,
            @NonNull final b_2 byteArrayPool) throws IOException {
        // A null stream returns -1 without touching the parsers or the pool.
        if (is == null) {
            return -1;
        }
        // Streams that already support mark are used as they are; others are wrapped in b0_2 with
        // the pool before mark is called.
        final InputStream toRead = !is.markSupported() ? new b0_2(is, byteArrayPool) : is;
        // 5 MB read limit so every parser can rewind to the start
        toRead.mark(5242880);
        return d(parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.b(toRead, byteArrayPool);
                        } finally {
                            // Reset in finally so the next parser in d starts from the mark, even
                            // after a throw; under the InputStream contract reset may itself throw
                            // IOException once the mark is no longer valid, and that exception
                            // then replaces any result.
                            toRead.reset();
                        }
                    }
                });
    }

    public static int c(
            @NonNull List<ImageHeaderParser> parsers, final ByteBuffer buffer,
            @NonNull final b_2 byteArrayPool) throws IOException {

        // A null buffer gives -1 directly.
        if (buffer == null) {
            return -1;
        }

        return d(parsers,
                new g_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.c(buffer, byteArrayPool);
                        } finally {
                            // Runs after every parser, whether it returned or threw.
                            o4.a_2.d(buffer);
                        }
                    }

                });
    }

    // Returns the first result other than -1, or -1 when no parser could read it
    private static int d(@NonNull List<ImageHeaderParser> parsers,
                         g_2 callback) throws IOException {
        // The size is read once, so the list must not change during the loop; an empty list
        // returns -1 at once. Example: parsers answering -1, 6 and 3 give 6, and the third parser
        // is never called.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // An IOException from the callback leaves the loop, so later parsers are not tried.
            int result = callback.a(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType e(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder fileDescriptorRewinder, @NonNull final b_2 byteArrayPool)
            throws IOException {
        // Works like a but for ImageType: a new stream for each parser, released and followed by
        // the rewinder call in finally.
        return h(parsers, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                b0_2 is = null;
                try {
                    is = new b0_2(
                            new FileInputStream(
                                    fileDescriptorRewinder.a().getFileDescriptor()),
                            byteArrayPool);
                    return parser.d(is);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    fileDescriptorRewinder.a();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType f(
            @NonNull List<ImageHeaderParser> parsers,
            final InputStream is,
            @NonNull final b_2 byteArrayPool) throws IOException {
        // A null stream yields UNKNOWN without consulting the parsers.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Same choice as in b, with the condition written the other way round.
        final InputStream toRead = is.markSupported() ? is : new b0_2(is, byteArrayPool);
        // 5 MB read limit so every parser can rewind to the start
        toRead.mark(5242880);
        return h(parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.d(toRead);
                        } finally {
                            toRead.reset();
                        }
                    }
                });
    }

    @NonNull
    public static ImageHeaderParser.ImageType g(
            @NonNull List<ImageHeaderParser> parsers, final ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return h(parsers,
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            // Unlike c, this parser call takes no pool.
                            return parser.a(buffer);
                        } finally {
                            o4.a_2.d(buffer);
                        }
                    }

                });
    }

    @NonNull
    private static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> parsers,
                                                 h_2 callback) throws IOException {
        // Same first-answer loop as d: an empty list or all UNKNOWN results give UNKNOWN, and a
        // throw stops the loop.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType result = callback.a(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
