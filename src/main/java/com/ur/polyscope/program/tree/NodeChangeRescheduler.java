package com.ur.polyscope.program.tree;

/**
 * The throttle for program node changes.
 */
public interface NodeChangeRescheduler extends Rescheduler {
}
