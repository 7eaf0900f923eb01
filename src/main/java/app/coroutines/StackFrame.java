/*
 * Lets each frame report the frame that called it.
 */
package app.coroutines;

public interface StackFrame {
	
   StackFrame getCallerFrame();
   
}
