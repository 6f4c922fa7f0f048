package com.zaldevan.yeyu

class RemoteActions {
    /**
     * CALL_SUPPORT is the only action defined.
     */
    enum class Action{
        CALL_SUPPORT
    }
}
