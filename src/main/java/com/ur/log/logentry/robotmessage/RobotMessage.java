/*
 * Mutable holder for a decoded robot message; its label info stays null until a consumer sets it.
 */
package com.ur.log.logentry.robotmessage;

import com.ur.polyscope.program.monitor.LabelInfo;

/**
 * A message received from the robot.
 */
public class RobotMessage {

    private LabelInfo labelinfo;

    public LabelInfo getLabelinfo() {
        return labelinfo;
    }

    public void setLabelinfo(LabelInfo labelinfo) {
        this.labelinfo = labelinfo;
    }
}
