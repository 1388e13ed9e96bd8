package unnamed;

/** Stand-in for the task library's completion listener. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
