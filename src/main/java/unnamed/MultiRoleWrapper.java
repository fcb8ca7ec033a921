/*
 * Wraps one target object and forwards calls from many interfaces to it, casting target to
 * whatever type each role needs. kind records which role an instance plays. Only then branches on
 * kind, and the no-target constructor uses it to decide whether target starts as a scope stack.
 * When target is a scope stack, it holds Long scope values, and currentScope, expectScope and
 * verifyCompleted read it to check nesting. Calling a method that belongs to a different role than
 * the one target was built for fails with ClassCastException.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

public final class MultiRoleWrapper implements RendererSink, ReleaseListener, VisitorTarget, CodecInput, RequestHandler, ScopedReader, Continuation {
    /**
     * Holds the delegate; its runtime type depends on which constructor was used and on kind.
     */
    public Object target;
    public final int kind;

    public MultiRoleWrapper(int kind) {
        this.kind = kind;
        // Kind 16 leaves target null; every other kind starts with an empty deque sized for 16
        // elements.
        switch (kind) {
            case 16:
                return;
            default:
                // stack of open scopes
                this.target = new ArrayDeque<>(16);
                return;
        }
    }

    @Override
    public final void handleRequest(Request request) {
        ResolutionRequest resolutionRequest = (ResolutionRequest) request;
        ((RequestHandler) this.target).handleRequest(resolutionRequest);
    }

    /**
     * The buffer offset is always 0, and the crypto info comes from the sample.
     */
    @Override
    public final void queueSecureInputBuffer(int index, SampleCrypto sample, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, sample.cryptoInfo, presentationTimeUs, flags);
    }

    /**
     * The offset is always 0 here as well.
     */
    @Override
    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void onFailure(Throwable failure) {
        // Logs the configuration failure, then terminates the encoder session held in target.
        Logs.warn("VideoEncoderSession", "VideoEncoder configuration failed.", failure);
        ((EncoderSession) this.target).terminate();
    }

    @Override
    public final void accept(Visitor visitor) {
        visitor.visit((VisitedNode) this.target);
    }

    @Override
    public final void onReleased() {
    }

    public final void verifyCompleted() throws IOException {
        // Any scope left on the stack means the item did not finish; the message reports the stack
        // depth and the top scope.
        ArrayDeque scopes = (ArrayDeque) this.target;
        if (!scopes.isEmpty()) {
            String message = "data item not completed, stackSize: " + scopes.size() + " scope: " + currentScope();
            throw new IOException(message);
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void stop() {
    }

    public final void expectScope(long expected) throws IOException {
        // Throws only when the current scope differs from expected and is -1 or -2. Any other
        // mismatch, such as finding 5 when 3 was expected, returns without an error.
        long scope = currentScope();
        if (scope != expected) {
            if (scope != -1L) {
                if (scope != -2L) {
                    return;
                }
                scope = -2L;
            }
            String message = "expected non-string scope or scope " + expected + " but found " + scope;
            throw new IOException(message);
        }
    }

    @Override
    public final void attach(io.flutter.embedding.engine.renderer.FlutterRenderer renderer) {
        ((RendererHolder) this.target).renderer = renderer;
    }

    @Override
    public final void detach() {
        ((RendererHolder) this.target).renderer = null;
    }

    public final long currentScope() {
        ArrayDeque scopes = (ArrayDeque) this.target;
        // An empty stack reads as scope 0.
        if (scopes.isEmpty()) {
            return 0L;
        }
        return (Long) scopes.peek();
    }

    @Override
    public final void onSuccess(Object result) {
        SuccessPayload payload = (SuccessPayload) result;
    }

    @Override
    public final void setParameters(Bundle params) {
        ((MediaCodec) this.target).setParameters(params);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 10:
                // Kind 10 checks that the result's token is not empty, then passes it to auth.k on
                // the FirebaseAuth instance of the named app.
                TokenResponse result = (TokenResponse) task.getResult();
                FirebaseAuth auth = FirebaseAuth.getInstance(AuthUtils.appFor(((AppReference) this.target).appName));
                String token = result.token;
                Checks.requireNotEmpty(token);
                return auth.k(null, token);
            default:
                ScopedRequest scopedRequest = (ScopedRequest) this.target;
                // With an attachment, a successful result is rebuilt to carry it. A failing
                // ScopedException gets the attachment set, while other exceptions pass through
                // unchanged.
                if (scopedRequest.attachment != null) {
                    if (task.isSuccessful()) {
                        ScopedResult scopedResult = (ScopedResult) task.getResult();
                        return Tasks.forResult(new ScopedResult(scopedResult.first, scopedResult.second, scopedRequest.attachment));
                    }
                    Exception exception = task.getException();
                    if (exception instanceof ScopedException) {
                        ((ScopedException) exception).attachment = scopedRequest.attachment;
                    }
                    return Tasks.forException(exception);
                }
                // Without an attachment the task is returned untouched.
                return task;
        }
    }

    @Override
    public final void handleText(String text) {
        ((RequestHandler) this.target).handleText(text);
    }

    public MultiRoleWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The middle argument is ignored.
     */
    public MultiRoleWrapper(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Instances built from a Matcher always have kind 15.
     */
    public MultiRoleWrapper(Matcher matcher) {
        this.kind = 15;
        this.target = matcher;
    }
}
