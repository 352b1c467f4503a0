/*
 * A coroutine body that reads all content behind a PlatformFile's Uri into a byte array through
 * the Context's ContentResolver. invoke builds a fresh instance bound to the same file and runs
 * invokeSuspend with Unit. invokeSuspend does the whole blocking read in one pass without
 * suspending and returns the bytes as its result.
 */
package app.platform.file;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutineimpl.SuspendLambda;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

import kotlin.Unit;

import kotlin.ResultKt;

public final class ReadFileBytesContinuation extends SuspendLambda implements Function2 {
    public final PlatformFile file;

    public ReadFileBytesContinuation(PlatformFile platformFile, Continuation completion) {
        super(2, completion);
        this.file = platformFile;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReadFileBytesContinuation(this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance for the given completion, so concurrent reads do not
        // share state.
        return ((ReadFileBytesContinuation)this.create(((Continuation)completion), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the value it resumed with carries a failure, that failure is rethrown here before
            // any I/O.
            ResultKt.throwOnFailure(result);
            byte[] contentBytes = null;
            InputStream stream = this.file.context.getContentResolver().openInputStream(this.file.uri);
            // openInputStream may return null. contentBytes then stays null and the check below
            // throws IllegalStateException.
            if(stream != null) {
                try {
                    // The starting capacity is the larger of the default buffer size and
                    // available(). Small files fit without the buffer growing, and larger content
                    // still grows it as needed.
                    ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, stream.available()));
                    byte[] buffer = new byte[ConstantsKt.DEFAULT_BUFFER_SIZE];
                    // The loop stops only when read returns -1; a zero-length read just writes
                    // nothing.
                    for(int len = stream.read(buffer); len >= 0; len = stream.read(buffer)) {
                        output.write(buffer, 0, len);
                    }

                    contentBytes = output.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(contentBytes, "toByteArray(...)");
                }
                catch(Throwable e) {
                    try {
                        throw e;
                    }
                    finally {
                        // Closes the stream, attaching any failure from close to e as suppressed,
                        // before e propagates.
                        CloseableKt.closeFinally(stream, e);
                    }
                }
            }

            // Closes the stream on the normal path; a null stream is accepted here and nothing
            // happens.
            CloseableKt.closeFinally(stream, null);
            if(contentBytes == null) {
                throw new IllegalStateException("Failed to read file");
            }

            return contentBytes;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the resolver pass out unchanged instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
