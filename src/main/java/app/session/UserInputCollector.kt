package app.session

class UserInputCollector(
    @JvmField val controller: InputController,
    @JvmField val userInput: p.U_2,
    completion: K3.d_2?
) : M3.j_2(2, completion), U3.e_2 {
    @JvmField
    var label: Int = 0

    init {
        val defaultPriority = n.n0_2.Default
    }

    override fun h(o: Any?, o1: Any?): Any? {
        return (l(o1 as K3.d_2, o) as UserInputCollector).n(F3.A_2.a)
    }

    /**
     * Each invocation gets a fresh instance starting at label 0, sharing the same controller and
     * input.
     */
    override fun l(completion: K3.d_2, value: Any?): K3.d_2 {
        val defaultPriority = n.n0_2.Default
        val userInput = this.userInput
        return UserInputCollector(controller, userInput, completion)
    }

    override fun n(result: Any?): Any? {
        val suspended = L3.a_2.COROUTINE_SUSPENDED
        val label = this.label
        val controller = this.controller
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            controller.inProgress.setValue(false)
            o2.v_2.c(result)
        } else {
            o2.v_2.c(result)
            // inProgress stays true for the whole mutation. It is cleared once the mutation ends,
            // whether it completes, fails or is cancelled, on both the direct and the resumed path.
            controller.inProgress.setValue(true)
            this.label = 1
            val priority = n.n0_2.UserInput
            val userInput = this.userInput
            val mutex = controller.mutex
            // Runs the mutation with UserInput priority under controller.mutex against
            // controller.receiver. On suspension, label 1 makes the resume skip straight to
            // clearing inProgress.
            val outcome = try {
                g4.v_2.d(n.r0_2(priority, mutex, userInput, controller.receiver, null), this)
            } catch (e: Throwable) {
                controller.inProgress.setValue(false)
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached after the mutation finished, either directly or on resume.
        controller.inProgress.setValue(false)
        return F3.A_2.a
    }
}
