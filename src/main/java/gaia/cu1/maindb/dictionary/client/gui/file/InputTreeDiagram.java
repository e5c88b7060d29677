/*
 * Shows a lazily growing tree of data flow between systems, starting from one file. On
 * construction, a SystemWalker pass over the whole data model records, by system name, which files
 * each system consumes and produces. In input mode a file node's children are the file's producer
 * systems, and each holds the files that system consumes. In output mode the children are the
 * systems consuming the file's associated interfaces, and each holds the files that system
 * produces. File nodes carry a placeholder so they can be expanded, and treeWillExpand refills a
 * file node just before it opens, adding one level per expansion. showIt displays the tree in a
 * separate modal dialog.
 */
package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.tree.FileEntryNode;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemFound;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class InputTreeDiagram extends JDialog implements TreeWillExpandListener {

    private static final long serialVersionUID = 1L;

    private DataModel dataModel;
    private Component parent;
    private FileEntry fEntry;
    private DefaultTreeModel model;
    private JTree tree;
    private SystemFiles systemFiles;

    private boolean isInput;

    public InputTreeDiagram(Component parent, DataModel dataModel, FileEntry fEntry, boolean isInput) {
        this.parent = parent;
        this.dataModel = dataModel;
        this.fEntry = fEntry;
        this.isInput = isInput;
        init();
    }

    private void init() {
        FileEntryNode root = new FileEntryNode(fEntry);
        model = new DefaultTreeModel(root);
        tree = new JTree(model);
        tree.addTreeWillExpandListener(this);
        tree.setCellRenderer(new MyRenderer());
        systemFiles = new SystemFiles();
        new SystemWalker(systemFiles).walkDm(dataModel);
        fillNode(root);
        tree.expandPath(new TreePath(model.getPathToRoot(root)));
    }

    private gaia.cu1.maindb.dictionary.dm.System[] getSystems(FileEntry f) {
        // A file that reports no consumers gets no child systems, and this check applies in input
        // mode as well.
        if (!f.getHasConsumers()) return null;
        if (isInput) {
            return f.getProducerSystems();
        } else {
            // Gathers the consuming systems of every associated interface and skips null arrays. A
            // system reached through two interfaces is added twice, so it appears as two sibling
            // nodes.
            ArrayList<gaia.cu1.maindb.dictionary.dm.System> sA = new ArrayList<gaia.cu1.maindb.dictionary.dm.System>();
            if (f.getAssociatedInterfaces() != null) {
                for (Interface i : f.getAssociatedInterfaces()) {
                    if (i.getConsumingSystems() != null) {
                        for (gaia.cu1.maindb.dictionary.dm.System sss : i.getConsumingSystems()) {
                            sA.add(sss);
                        }
                    }
                }
            }
            return sA.toArray(new gaia.cu1.maindb.dictionary.dm.System[sA.size()]);
        }
    }

    private void fillNode(FileEntryNode n) {
        // Drops the placeholder or earlier children and notifies the model before inserting.
        // Refilling a node on each expansion rebuilds its subtree, so deeper expansions made
        // earlier are lost.
        n.removeAllChildren();
        model.nodeStructureChanged(n);
        n.setAllowsChildren(true);

        FileEntry fEntry = n.getFileEntry();
        gaia.cu1.maindb.dictionary.dm.System[] ss = getSystems(fEntry);
        if (ss != null) {
            for (gaia.cu1.maindb.dictionary.dm.System s : ss) {
                DefaultMutableTreeNode dmtn = new DefaultMutableTreeNode(s.getName());
                dmtn.setAllowsChildren(true);
                model.insertNodeInto(dmtn, n, n.getChildCount());
                // Never null: filesOf stores and returns an empty set for an unknown system. HashSet
                // order leaves sibling file order unspecified.
                Set<FileEntry> fEntryS = isInput ? systemFiles.consumed(s) : systemFiles.produced(s);
                for (FileEntry fE : fEntryS) {
                    FileEntryNode fENode = new FileEntryNode(fE);
                    fENode.setAllowsChildren(true);
                    // Placeholder child so the node can be expanded; replaced when filled
                    fENode.add(new DefaultMutableTreeNode("Test"));
                    model.insertNodeInto(fENode, dmtn, dmtn.getChildCount());
                }
            }
        }
    }

    /**
     * Gives file nodes the leaf icon even though they can expand, and gives system and placeholder
     * nodes the open or closed folder icon according to their expansion state.
     */
    class MyRenderer extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = 1L;

        public MyRenderer() {
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            if (value instanceof FileEntryNode) {
                setIcon(getDefaultLeafIcon());
            } else {
                if (expanded) {
                    setIcon(getDefaultOpenIcon());
                } else {
                    setIcon(getDefaultClosedIcon());
                }
            }

            return this;
        }
    }

    public void showIt() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        JScrollPane scroll = new JScrollPane(tree);
        panel.add(scroll, BorderLayout.CENTER);
        // Uses a new application-modal dialog owned by the parent's window, so setVisible blocks
        // until the user closes it.
        JDialog jd = new JDialog(GuiUtility.getWindowForComponent(parent), Dialog.ModalityType.APPLICATION_MODAL);
        jd.setLayout(new BorderLayout());
        jd.add(panel);
        jd.setSize(500, 500);
        jd.setPreferredSize(new Dimension(500, 500));
        jd.setLocationRelativeTo(parent);
        jd.setVisible(true);
    }

    /**
     * Records only consumer and producer events from the walker. The other callbacks do nothing.
     */
    class SystemFiles implements SystemFound {

        /**
         * Keyed by system name, so systems with equal names share one set. consumedFiles holds files
         * from consumerSystem events, and producedFiles holds files from producerSystem events.
         */
        private HashMap<String, Set<FileEntry>> consumedFiles = new HashMap<String, Set<FileEntry>>();
        private HashMap<String, Set<FileEntry>> producedFiles = new HashMap<String, Set<FileEntry>>();;

        private Set<FileEntry> consumed(gaia.cu1.maindb.dictionary.dm.System s) {
            return filesOf(consumedFiles, s);
        }

        private Set<FileEntry> produced(gaia.cu1.maindb.dictionary.dm.System s) {
            return filesOf(producedFiles, s);
        }

        /**
         * Returns the set stored under the system's name, creating and storing an empty one on the
         * first request.
         */
        private Set<FileEntry> filesOf(HashMap<String, Set<FileEntry>> filesBySystem, gaia.cu1.maindb.dictionary.dm.System s) {
            Set<FileEntry> files = filesBySystem.get(s.getName());
            if (files == null) {
                files = new HashSet<FileEntry>();
                filesBySystem.put(s.getName(), files);
            }
            return files;
        }

        public void consumerSystem(SystemWalker.SystemWalkerEvent event) {
            consumed(event.getSystem()).add(event.getFileEntry());
        }

        public void mainSystem(gaia.cu1.maindb.dictionary.dm.System s) {
        }

        public void noConsumers(SystemWalker.SystemWalkerEvent event) {
        }

        public void noProducers(SystemWalker.SystemWalkerEvent event) {
        }

        public void producerSystem(SystemWalker.SystemWalkerEvent event) {
            produced(event.getSystem()).add(event.getFileEntry());
        }
    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        Object o = event.getPath().getLastPathComponent();
        // Only file nodes are refilled, because system nodes receive all their children when their
        // parent file is filled.
        if (o instanceof FileEntryNode) {
            fillNode((FileEntryNode) o);
        }
    }
}
