package unnamed;

/** Stand-in for the task library's completion listener. */
public interface nv {
    void onComplete(s70 task);
}
