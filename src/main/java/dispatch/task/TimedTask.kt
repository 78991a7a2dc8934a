package dispatch.task

/**
 * Runnable carrying a timestamp and the context it runs in.
 */
abstract class TimedTask(var nanoTime: Long = 0, var context: TaskContext = DispatcherDefaults.emptyTaskContext) : Runnable
