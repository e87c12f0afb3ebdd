/*
 * Plain value types for label records: LabelInfo wraps a list of LabelMessage, and each
 * LabelMessage pairs a numeric id with a message text and the name of the thread it belongs to.
 */
package com.ur.polyscope.program.monitor;

import java.util.List;

/**
 * The label messages of a program label-threads robot message.
 */
public class LabelInfo {

    /**
     * Stored as passed in, not copied, so later changes the caller makes to the list show through
     * getLabelMessages.
     */
    private final List<LabelMessage> labelMessages;

    public LabelInfo(List<LabelMessage> labelMessages) {
        this.labelMessages = labelMessages;
    }

    public List<LabelMessage> getLabelMessages() {
        return labelMessages;
    }

    public static class LabelMessage {

        private final int id;
        private final String message;
        private final String threadName;

        public LabelMessage(int id, String message, String threadName) {
            this.id = id;
            this.message = message;
            this.threadName = threadName;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getThreadName() {
            return threadName;
        }
    }
}
