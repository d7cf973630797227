package coroutine;

/**
 * 协程状态
 */
public enum CoroutineState {
    /**
     * 挂起当前协程
     */
    COROUTINE_SUSPENDED,  //挂起状态
    /**
     * 尚未确定协程状态
     */
    UNDECIDED,  //尚未确定
    /**
     * 已恢复当前协程
     */
    RESUMED;  //已恢复

    //所有状态
    public static final CoroutineState[] allStates() {
        return new CoroutineState[]{COROUTINE_SUSPENDED, UNDECIDED, RESUMED};
    }
}
