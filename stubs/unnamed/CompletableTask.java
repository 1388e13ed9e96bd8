package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the task library's task that is completed once; each listener runs through its executor. */
public final class CompletableTask extends Task {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    @Override
    public synchronized boolean isSuccessful() {
        return this.complete && this.error == null;
    }

    @Override
    public synchronized Object getResult() {
        return this.result;
    }

    @Override
    public synchronized Exception getException() {
        return this.error;
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    /** Hands the result to the listener on success. */
    public void addOnSuccessListener(Executor executor, ValueListener listener) {
        listen(executor, () -> {
            if (isSuccessful()) listener.deliver(getResult());
        });
    }

    /** Hands the exception to the listener on failure. */
    public void addOnFailureListener(Executor executor, ValueListener listener) {
        listen(executor, () -> {
            if (getException() != null) listener.deliver(getException());
        });
    }

    private void complete(Object value, Exception error) {
        List<Runnable> waiting;
        synchronized (this) {
            if (this.complete) throw new IllegalStateException("Task is already complete");
            this.complete = true;
            this.result = value;
            this.error = error;
            waiting = new ArrayList<>(this.listeners);
        }
        waiting.forEach(Runnable::run);
    }

    private void listen(Executor executor, Runnable listener) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (!this.complete) {
                this.listeners.add(run);
                return;
            }
        }
        run.run();
    }
}
