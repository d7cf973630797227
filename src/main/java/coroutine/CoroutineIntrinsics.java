/*
 * Hands callers the COROUTINE_SUSPENDED state and inherits the interception helper from
 * CoroutineUtils.
 */
package coroutine;

/**
 * 协程内在模块
 */
public class CoroutineIntrinsics extends CoroutineUtils {

    //获取协程挂起状态
    public static final Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

}
