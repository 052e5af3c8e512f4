package unnamed;

/**
 * COROUTINE_SUSPENDED is what a call answers when it has not finished yet.
 */
public enum CoroutineMarker {
   COROUTINE_SUSPENDED;
}
