/*
 * Exercises several small helper classes, one area per test. The areas are coroutine interception,
 * certificate-chain building with okhttp's test certificates, closing with suppressed errors,
 * colour blending and dp conversion, an okio-based file system, natural and reverse comparators,
 * and two filler activities with printing helpers. The coroutine test builds continuations by
 * hand. completion supplies a context and ignores results, Interceptor wraps every continuation it
 * is given, and frame makes a ContinuationImpl that CoroutineUtils.intercepted is asked about.
 * Robolectric supplies the application used for the cache directory, display density, package
 * manager and activities.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.color.ColorUtils;
import app.file.FileSystem;
import app.io.IoUtils;
import app.tls.trust.CaCertificateIndex;
import app.tls.trust.CertificateChainCleaner;
import app.util.throwable.ThrowableSuppressor;
import coroutine.CoroutineIntrinsics;
import coroutine.CoroutineState;
import coroutine.CoroutineUtils;
import gzjm.ssbj.glly.ui.stub.FillerActivity;
import gzjm.ssbj.glly.ui.stub.StubActivity;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.BufferedSource;
import okio.Okio;
import util.order.NaturalOrderComparator;
import util.order.ReverseOrderComparator;

@RunWith(RobolectricTestRunner.class)
public class SmallLibrariesTest {

    /** A continuation that only records that it was given a context. */
    private static Continuation<Object> completion(CoroutineContext context) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }

    /** Wraps each continuation it is handed in a new one. */
    private static class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Interceptor() {
            // Registered under ContinuationInterceptor.Key, so a context lookup for the
            // interceptor finds this element.
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Returns a new object on every call, so identity checks can tell whether interception
            // happened and whether its result was reused.
            return (Continuation<T>) completion(continuation.getContext());
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    private static ContinuationImpl frame(CoroutineContext context) {
        // A frame whose body returns its input; the context of its completion decides whether
        // intercepted wraps it.
        return new ContinuationImpl(completion(context)) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    @Test
    public void coroutineFramesAreInterceptedOnlyWithAnInterceptor() {
        Continuation<Object> plain = completion(EmptyCoroutineContext.INSTANCE);
        // A continuation that is not a ContinuationImpl comes back unchanged.
        assertSame(plain, CoroutineUtils.intercepted(plain));
        ContinuationImpl alone = frame(EmptyCoroutineContext.INSTANCE);
        // A frame whose context has no interceptor is its own intercepted form.
        assertSame(alone, CoroutineUtils.intercepted(alone));
        ContinuationImpl intercepted = frame(new Interceptor());
        Continuation<Object> wrapped = CoroutineUtils.intercepted(intercepted);
        assertFalse(wrapped == intercepted);
        // The second call must return the same wrapper, so the result is expected to be cached on
        // the frame; asking the interceptor again would give a new object.
        assertSame(wrapped, CoroutineUtils.intercepted(intercepted));
        assertSame(CoroutineState.COROUTINE_SUSPENDED, CoroutineIntrinsics.getCoroutineSuspended());
        assertArrayEquals(CoroutineState.values(), CoroutineState.allStates());
    }

    @Test
    public void chainIsCleanedUpToTheTrustedRoot() throws Exception {
        // certificateAuthority(1) lets root sign one level of CA below it, and middle with 0 may
        // sign only end certificates; stranger is self-signed and unrelated.
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(1).commonName("root").build();
        HeldCertificate middle = new HeldCertificate.Builder().certificateAuthority(0).commonName("middle").signedBy(root).build();
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("leaf").signedBy(middle).build();
        HeldCertificate stranger = new HeldCertificate.Builder().commonName("stranger").build();

        CaCertificateIndex index = new CaCertificateIndex(root.certificate());
        // The index holds only the root, so it finds root as middle's issuer but nothing for leaf,
        // which middle signed.
        assertSame(root.certificate(), index.findIssuer(middle.certificate()));
        assertNull(index.findIssuer(leaf.certificate()));

        CertificateChainCleaner cleaner = CertificateChainCleaner.companion.buildCleaner(
                new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build().trustManager());
        // The chain is given out of order with an unrelated certificate in it. The result keeps
        // only the signed path from leaf through middle and appends root, which was never sent.
        List<Certificate> clean = cleaner.cleanChain(
                Arrays.asList(leaf.certificate(), stranger.certificate(), middle.certificate()), "leaf");
        assertEquals(Arrays.asList(leaf.certificate(), middle.certificate(), root.certificate()), clean);
        // A chain starting from a certificate with no path to the root in the trust manager is
        // rejected with SSLPeerUnverifiedException.
        assertThrows(SSLPeerUnverifiedException.class,
                () -> cleaner.cleanChain(Arrays.asList(stranger.certificate(), middle.certificate()), "stranger"));
    }

    @Test
    public void closeFailureJoinsTheEarlierOne() {
        IOException closing = new IOException("close");
        Closeable failing = () -> {
            throw closing;
        };
        IllegalStateException cause = new IllegalStateException("work");
        // With a pending cause, the close failure is attached to it as a suppressed exception
        // instead of being thrown.
        IoUtils.closeFinally(failing, cause);
        assertArrayEquals(new Throwable[]{closing}, cause.getSuppressed());
        // With no cause, the close failure itself is thrown.
        assertThrows(IOException.class, () -> IoUtils.closeFinally(failing, null));

        Throwable other = new Throwable();
        // addSuppressedSafely appends, so other becomes the second suppressed entry after closing.
        new ThrowableSuppressor().addSuppressedSafely(cause, other);
        assertSame(other, cause.getSuppressed()[1]);
    }

    @Test
    public void colourBlendsAndDpConvert() {
        // Half of 255 is 127.5, expected to come out as 128 per channel. Ratios above 1 end at
        // white and ratios below 0 at black.
        assertEquals(Color.argb(255, 128, 128, 128), ColorUtils.blendColors(Color.BLACK, Color.WHITE, 0.5f));
        assertEquals(Color.WHITE, ColorUtils.blendColors(Color.BLACK, Color.WHITE, 3f));
        assertEquals(Color.BLACK, ColorUtils.blendColors(Color.BLACK, Color.WHITE, -1f));
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // dpToPx is expected to round to the nearest pixel: 10 dp at density 1.5 is 15 px, and the
        // +0.5 before truncation rounds halves up.
        assertEquals((int) (10 * density + 0.5f), ColorUtils.dpToPx(RuntimeEnvironment.getApplication(), 10));
    }

    private static String read(FileSystem files, File file) throws IOException {
        try (BufferedSource source = Okio.buffer(files.source(file))) {
            return source.readUtf8();
        }
    }

    @Test
    public void fileSystemWritesAppendsRenamesAndDeletes() throws IOException {
        FileSystem files = FileSystem.instance;
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fs");
        // The deep folder does not exist yet, so sink is expected to create missing parent
        // directories.
        File file = new File(dir, "deep/a.txt");
        try (okio.BufferedSink sink = Okio.buffer(files.sink(file))) {
            sink.writeUtf8("abc");
        }
        // appendingSink keeps the existing bytes, giving abcdef, 6 bytes long.
        try (okio.BufferedSink sink = Okio.buffer(files.appendingSink(file))) {
            sink.writeUtf8("def");
        }
        assertEquals("abcdef", read(files, file));
        assertEquals(6, files.size(file));

        File target = new File(dir, "b.txt");
        try (okio.BufferedSink sink = Okio.buffer(files.sink(target))) {
            sink.writeUtf8("old");
        }
        // rename replaces the existing target, whose old contents are gone afterwards.
        files.rename(file, target);
        assertFalse(files.exists(file));
        assertEquals("abcdef", read(files, target));
        files.deleteOrThrow(target);
        // Deleting a file that is already gone is expected not to throw.
        files.deleteOrThrow(target);
        assertFalse(files.exists(target));
        // Opening a source on a missing file throws IOException.
        assertThrows(IOException.class, () -> files.source(target));
    }

    @Test
    public void naturalAndReverseOrder() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(3, 1, 2));
        numbers.sort(NaturalOrderComparator.NATURAL_ORDER);
        assertEquals(Arrays.asList(1, 2, 3), numbers);
        numbers.sort(ReverseOrderComparator.REVERSE_ORDER);
        assertEquals(Arrays.asList(3, 2, 1), numbers);
        // Each comparator's reversed() is expected to return the other's shared instance rather
        // than a new comparator.
        assertSame(ReverseOrderComparator.REVERSE_ORDER, NaturalOrderComparator.NATURAL_ORDER.reversed());
        assertSame(NaturalOrderComparator.NATURAL_ORDER, ReverseOrderComparator.REVERSE_ORDER.reversed());
    }

    @Test
    public void fillerScreensShowTheirLayoutAndTheirHelpersPrint() throws Exception {
        for (Class<? extends android.app.Activity> screen : Arrays.asList(StubActivity.class, FillerActivity.class)) {
            // declared in the manifest, or this throws
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
            // Each screen is expected to put a FrameLayout at the root of its content view.
            android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof FrameLayout);
        }
        // System.out is swapped for a buffer and restored in finally, even if a helper throws, so
        // later output is unaffected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            StubActivity.greetWorld(new String[0]);
            FillerActivity.sayWelcome(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Each helper is expected to print Hello once, followed by a newline.
        assertEquals("Hello\nHello\n", printed.toString());
    }
}
