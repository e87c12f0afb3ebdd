/*
 * Declares the program module's injection bindings. ProgramInfoModelSource serves the ProgramInfo
 * recipe, and the program holder, state holder, node factory and rescheduler are bound to their
 * implementations. Three screenshot contributions are added to the screenshot extension point, and
 * LabelInfoMessageConsumer is keyed to PROGRAM_LABEL_THREADS robot messages. Activator registers
 * an instance of this class as an OSGi service.
 */
package com.ur.polyscope.program.impl;

import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.log.logentry.robotmessage.RobotMessageConsumer;
import com.ur.polyscope.program.ProgramHolder;
import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.program.impl.screenshots.MoveDirectionScreenshotContribution;
import com.ur.polyscope.program.impl.screenshots.MoveUntilWaypointScreenshotContribution;
import com.ur.polyscope.program.impl.screenshots.ShowPlayToolTipScreenShowContribution;
import com.ur.polyscope.program.impl.tree.NodeChangeReschedulerImpl;
import com.ur.polyscope.program.monitor.ProgramInfo;
import com.ur.polyscope.program.nodes.URCapProgramNodeFactory;
import com.ur.polyscope.program.tree.NodeChangeRescheduler;
import com.ur.polyscope.screenshot.ScreenshotBuilderContribution;
import com.ur.view.constants.comm.RobotMessageType;

public class ProgramServiceBinder implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        // Requests for Recipe<ProgramInfo> are served by ProgramInfoModelSource, the @Singleton on
        // which both holders call emit after each change.
        binder.bindProvider(new TypeLiteral<Recipe<ProgramInfo>>() {}, ProgramInfoModelSource.class);
        binder.bindClass(ProgramHolder.class, ProgramHolderImpl.class);
        binder.bindClass(ProgramStateHolder.class, ProgramStateHolderImpl.class);
        binder.bindClass(URCapProgramNodeFactory.class, URCapProgramNodeFactoryImpl.class);
        binder.bindClass(NodeChangeRescheduler.class, NodeChangeReschedulerImpl.class);
        binder.bindToExtensionPoint(ScreenshotBuilderContribution.class, MoveUntilWaypointScreenshotContribution.class);
        binder.bindToExtensionPoint(ScreenshotBuilderContribution.class, MoveDirectionScreenshotContribution.class);
        binder.bindToExtensionPoint(ScreenshotBuilderContribution.class, ShowPlayToolTipScreenShowContribution.class);
        // Registers the label-info parser under the PROGRAM_LABEL_THREADS message type key.
        binder.bindKeyToExtensionPoint(RobotMessageType.PROGRAM_LABEL_THREADS,
                RobotMessageConsumer.class,
                LabelInfoMessageConsumer.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
