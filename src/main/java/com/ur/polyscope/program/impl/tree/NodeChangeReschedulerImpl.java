/*
 * Reuses the base throttling behaviour as one Guice-managed node-change rescheduler.
 */
package com.ur.polyscope.program.impl.tree;

import com.google.inject.Singleton;
import com.ur.polyscope.program.tree.NodeChangeRescheduler;

@Singleton
public class NodeChangeReschedulerImpl extends ReschedulerImpl implements NodeChangeRescheduler {

}
