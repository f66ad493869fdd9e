// Stand-in for the UI library's jclass.bwt.JCOutliner: an outline tree of JCOutlinerNodes (shown
// with a Swing JTree). Listeners hear of a folder opening or closing before it happens, so they
// can fill or empty it and call folderChanged; of node selection; and of actions (double click,
// Enter).
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Panel;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Shows a tree of JCOutlinerNodes in a Swing JTree through the inner Model, which reads each
 * folder's children vector on every query and treats only JCOutlinerFolderNodes as non-leaves, so
 * an empty folder can still be expanded. Before a folder expands or collapses, listeners get
 * outlinerFolderStateChangeBegin, then the folder's state is set, then
 * outlinerFolderStateChangeEnd. After changing a folder's children, the caller must call
 * folderChanged; it rebuilds the path from parent links and tells the JTree to reload that
 * subtree. A selection fires the select-begin, select-end and itemStateChanged events. A double
 * click on a node, or Enter while a node is selected, fires the action listeners.
 */
public class JCOutliner extends Panel
{
    private JCOutlinerFolderNode _root;
    private JTree _tree;
    private Vector _modelListeners = new Vector();
    private Vector _itemListeners = new Vector();
    private Vector _actionListeners = new Vector();
    private JCOutlinerNodeStyle _defaultStyle = new JCOutlinerNodeStyle();

    public JCOutliner(JCOutlinerFolderNode root)
    {
        _root = root;
        _defaultStyle._outliner = this;
        _tree = new JTree(new Model());
        _tree.setRootVisible(true);
        _tree.addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent e)
            {
                changeState((JCOutlinerFolderNode)e.getPath().getLastPathComponent(),
                            JCOutlinerFolderNode.FOLDER_OPEN_ALL);
            }

            public void treeWillCollapse(TreeExpansionEvent e)
            {
                changeState((JCOutlinerFolderNode)e.getPath().getLastPathComponent(),
                            JCOutlinerFolderNode.FOLDER_CLOSED);
            }
        });
        _tree.addTreeSelectionListener(e -> {
            TreePath p = e.getNewLeadSelectionPath();
            if (p != null) {
                selected((JCOutlinerNode)p.getLastPathComponent());
            }
        });
        _tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && _tree.getPathForLocation(e.getX(), e.getY()) != null) {
                    fireAction();
                }
            }
        });
        _tree.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ENTER && _tree.getSelectionPath() != null) {
                    fireAction();
                }
            }
        });
        if (root.getState() == JCOutlinerFolderNode.FOLDER_OPEN_ALL) {
            _tree.expandRow(0);
        }
        styleChanged();
        setLayout(new BorderLayout());
        add(new JScrollPane(_tree), BorderLayout.CENTER);
    }

    /** The component that draws the nodes. */
    public Component getOutliner()
    {
        return _tree;
    }

    public JCOutlinerFolderNode getRootNode()
    {
        return _root;
    }

    public JCOutlinerNodeStyle getDefaultNodeStyle()
    {
        return _defaultStyle;
    }

    /** Nodes carry their label only, so one column is all there is to draw. */
    public void setNumColumns(int numColumns)
    {
    }

    /** Redraws a folder after its children were replaced, added or removed. */
    public void folderChanged(JCOutlinerFolderNode folder)
    {
        TreeModelEvent e = new TreeModelEvent(this, pathTo(folder));
        for (int i = 0; i < _modelListeners.size(); i++) {
            ((TreeModelListener)_modelListeners.elementAt(i)).treeStructureChanged(e);
        }
    }

    public void addItemListener(JCOutlinerListener l)
    {
        _itemListeners.addElement(l);
    }

    public void addActionListener(JCActionListener l)
    {
        _actionListeners.addElement(l);
    }

    void styleChanged()
    {
        if (_tree.getUI() instanceof BasicTreeUI) {
            BasicTreeUI ui = (BasicTreeUI)_tree.getUI();
            boolean s = _defaultStyle.getShortcut();
            ui.setExpandedIcon(s ? UIManager.getIcon("Tree.expandedIcon") : null);
            ui.setCollapsedIcon(s ? UIManager.getIcon("Tree.collapsedIcon") : null);
        }
        _tree.repaint();
    }

    private TreePath pathTo(JCOutlinerNode node)
    {
        return (node.getParent() == null) ? new TreePath(node) : pathTo(node.getParent()).pathByAddingChild(node);
    }

    private void changeState(JCOutlinerFolderNode folder, int state)
    {
        JCOutlinerEvent e = new JCOutlinerEvent(this, folder, state);
        Object[] ls = _itemListeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((JCOutlinerListener)ls[i]).outlinerFolderStateChangeBegin(e);
        }
        folder.setState(state);
        for (int i = 0; i < ls.length; i++) {
            ((JCOutlinerListener)ls[i]).outlinerFolderStateChangeEnd(e);
        }
    }

    private void selected(JCOutlinerNode node)
    {
        JCOutlinerEvent e = new JCOutlinerEvent(this, node, 0);
        Object[] ls = _itemListeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((JCOutlinerListener)ls[i]).outlinerNodeSelectBegin(e);
        }
        for (int i = 0; i < ls.length; i++) {
            ((JCOutlinerListener)ls[i]).outlinerNodeSelectEnd(e);
        }
        JCItemEvent ie = new JCItemEvent(this);
        for (int i = 0; i < ls.length; i++) {
            ((JCOutlinerListener)ls[i]).itemStateChanged(ie);
        }
    }

    private void fireAction()
    {
        JCActionEvent e = new JCActionEvent(this);
        Object[] ls = _actionListeners.toArray();
        for (int i = 0; i < ls.length; i++) {
            ((JCActionListener)ls[i]).actionPerformed(e);
        }
    }

    /** The nodes as a Swing tree model. */
    private class Model implements TreeModel
    {
        public Object getRoot()
        {
            return _root;
        }

        public Object getChild(Object parent, int index)
        {
            return ((JCOutlinerFolderNode)parent).getChildren().elementAt(index);
        }

        public int getChildCount(Object parent)
        {
            if (!(parent instanceof JCOutlinerFolderNode)) {
                return 0;
            }
            Vector v = ((JCOutlinerFolderNode)parent).getChildren();
            return (v == null) ? 0 : v.size();
        }

        public boolean isLeaf(Object node)
        {
            return !(node instanceof JCOutlinerFolderNode);
        }

        public int getIndexOfChild(Object parent, Object child)
        {
            Vector v = (parent instanceof JCOutlinerFolderNode) ? ((JCOutlinerFolderNode)parent).getChildren() : null;
            return (v == null) ? -1 : v.indexOf(child);
        }

        public void valueForPathChanged(TreePath path, Object newValue)
        {
        }

        public void addTreeModelListener(TreeModelListener l)
        {
            _modelListeners.addElement(l);
        }

        public void removeTreeModelListener(TreeModelListener l)
        {
            _modelListeners.removeElement(l);
        }
    }
}
