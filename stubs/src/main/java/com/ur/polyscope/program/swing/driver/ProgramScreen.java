// Stand-in for the program screen of the larger program that loads this bundle, a host program that
// is not rebuilt: one small window with a tree of program nodes, shared by all the drivers.
package com.ur.polyscope.program.swing.driver;

import com.ur.swing.SwingUtil;

import java.util.function.Consumer;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

final class ProgramScreen {

    private static ProgramScreen instance;

    private final JFrame frame = new JFrame("Program");
    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("Program");
    private final DefaultTreeModel model = new DefaultTreeModel(root);
    private final JTree tree = new JTree(model);
    private DefaultMutableTreeNode robotProgram;
    private JToolTip toolTip;

    private ProgramScreen() {
        frame.add(new JScrollPane(tree));
        frame.setBounds(0, 0, 320, 240);
        frame.setVisible(true);
    }

    /** Makes the change on the Swing thread, with the window shown. */
    static void change(Consumer<ProgramScreen> change) {
        SwingUtil.invokeAndWait(() -> {
            if (instance == null) {
                instance = new ProgramScreen();
            }
            change.accept(instance);
        });
    }

    void newProgram() {
        root.removeAllChildren();
        model.reload();
        robotProgram = add(root, "Robot Program");
    }

    DefaultMutableTreeNode addToProgram(String name) {
        return add(robotProgram, name);
    }

    DefaultMutableTreeNode add(DefaultMutableTreeNode parent, String name) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
        model.insertNodeInto(node, parent, parent.getChildCount());
        tree.expandPath(new TreePath(parent.getPath()));
        return node;
    }

    DefaultMutableTreeNode selected() {
        return (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
    }

    void select(DefaultMutableTreeNode node) {
        tree.setSelectionPath(new TreePath(node.getPath()));
    }

    void selectRow(int row) {
        tree.setSelectionRow(row);
    }

    void rename(DefaultMutableTreeNode node, String name) {
        node.setUserObject(name);
        model.nodeChanged(node);
    }

    /** Shows the tip at the bottom of the window, or takes it away for null. */
    void showToolTip(String text) {
        JLayeredPane pane = frame.getLayeredPane();
        if (toolTip != null) {
            pane.remove(toolTip);
            toolTip = null;
        }
        if (text != null) {
            toolTip = new JToolTip();
            toolTip.setTipText(text);
            toolTip.setSize(toolTip.getPreferredSize());
            toolTip.setLocation(10, pane.getHeight() - toolTip.getHeight() - 10);
            pane.add(toolTip, JLayeredPane.POPUP_LAYER);
        }
        pane.repaint();
    }
}
