// Stand-in for the host console's main window (sybase.scf.jviewer.ScjViewer). main() does the
// host's part: it creates the frame, loads the provider class named by its argument (default
// sybase.scp.ase.ASEPlugin), calls Initialize, shows the provider's top container in a tree with
// a list of the selected container's items, and offers Connect / Disconnect / Help menus that
// call the provider. Double-click on a list item sends OnCommand(1100), the context menus come
// from GetContextMenu, and the provider's OnNotify requests (0 refresh, 5 before delete, 6
// expand, 2002 after disconnect) redraw the tree and the list.
package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import sybase.scf.bo.BOBoundPopupMenu;
import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;

public class ScjViewer extends JFrame {
    public static final String DEFAULT_PROVIDER = "sybase.scp.ase.ASEPlugin";
    private static final int CMD_OPEN = 1100;

    private sctBaseProvider _provider;
    private final DefaultMutableTreeNode _root = new DefaultMutableTreeNode("root");
    private final DefaultTreeModel _treeModel = new DefaultTreeModel(_root, true);
    private final JTree _tree = new JTree(_treeModel);
    private final DefaultTableModel _listModel = new DefaultTableModel() {
        public boolean isCellEditable(int r, int c) {
            return false;
        }
    };
    private final JTable _list = new JTable(_listModel);
    private final Vector _listItems = new Vector();
    private sctBaseContainer _shown;
    private final JLabel _status = new JLabel(" ");
    private final JMenu _helpMenu = new JMenu("Help");

    private final sctIDBXViewerSupport _support = new sctIDBXViewerSupport() {
        public ViewerContext getViewerContext() {
            return () -> ScjViewer.this;
        }

        // In this stub providerName is ignored; each path is only loaded into the provider's image
        // cache through getProviderImageByName.
        public void registerImages(Object providerName, String[] imagePaths) {
            for (int i = 0; i < imagePaths.length; i++)
                _provider.getProviderImageByName(imagePaths[i]);
        }

        // In this stub registration never fails: the container is added to the provider's list and
        // to the tree, and the method always returns true.
        public boolean registerTopLevelContainer(sctBaseContainer container) {
            _provider.getTopLevelContainerList().addElement(container);
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(container, true);
            _treeModel.insertNodeInto(node, _root, _root.getChildCount());
            return true;
        }
    };

    public ScjViewer() {
        super("Administration Console");
        _tree.setRootVisible(false);
        _tree.setShowsRootHandles(true);
        _tree.setCellRenderer(new DefaultTreeCellRenderer() {
            public Component getTreeCellRendererComponent(JTree t, Object v, boolean sel, boolean exp, boolean leaf, int row, boolean focus) {
                super.getTreeCellRendererComponent(t, v, sel, exp, leaf, row, focus);
                Object o = ((DefaultMutableTreeNode) v).getUserObject();
                if (o instanceof sctBaseItem) {
                    setText(((sctBaseItem) o).getDisplayName());
                    Image img = image((sctBaseItem) o);
                    if (img != null)
                        setIcon(new ImageIcon(img));
                }
                return this;
            }
        });
        _tree.addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent e) {
                fill((DefaultMutableTreeNode) e.getPath().getLastPathComponent());
            }

            public void treeWillCollapse(TreeExpansionEvent e) {
            }
        });
        _tree.addTreeSelectionListener(e -> {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) _tree.getLastSelectedPathComponent();
            if (n != null && n.getUserObject() instanceof sctBaseContainer)
                showList((sctBaseContainer) n.getUserObject());
        });
        _tree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                popupTree(e);
            }

            public void mouseReleased(MouseEvent e) {
                popupTree(e);
            }
        });
        _list.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int row, int col) {
                super.getTableCellRendererComponent(t, v, sel, focus, row, col);
                Image img = col == 0 && row < _listItems.size() ? image((sctBaseItem) _listItems.elementAt(row)) : null;
                setIcon(img != null ? new ImageIcon(img) : null);
                return this;
            }
        });
        _list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int row = _list.rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && row >= 0)
                    openItem((sctBaseItem) _listItems.elementAt(row));
            }

            public void mousePressed(MouseEvent e) {
                popupList(e);
            }

            public void mouseReleased(MouseEvent e) {
                popupList(e);
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(_tree), new JScrollPane(_list));
        split.setDividerLocation(260);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(_status, BorderLayout.SOUTH);
        setSize(900, 600);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (_provider != null) {
                    _provider.Shutdown();
                    _provider.Exit();
                }
            }
        });
    }

    /** The host's part of a console start: the provider class named by args[0] is loaded and shown. */
    public static void main(String[] args) {
        final String cls = args.length > 0 ? args[0] : DEFAULT_PROVIDER;
        SwingUtilities.invokeLater(() -> {
            ScjViewer v = new ScjViewer();
            v.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            try {
                v.loadProvider(cls);
            } catch (Exception e) {
                e.printStackTrace();
                MessageBox.showError(v, "Cannot load provider " + cls + ": " + e);
            }
            v.setVisible(true);
        });
    }

    /** Loads and initializes the provider, then builds its menus and opens its top container. */
    public sctBaseProvider loadProvider(String className) throws Exception {
        _provider = (sctBaseProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        _provider.Initialize(_support);
        _provider.Startup();
        setTitle(_provider.getDisplayName() + " - Administration Console");
        buildMenus();
        if (_root.getChildCount() > 0) {
            DefaultMutableTreeNode top = (DefaultMutableTreeNode) _root.getChildAt(0);
            fill(top);
            _tree.expandPath(new TreePath(top.getPath()));
            _tree.setSelectionPath(new TreePath(top.getPath()));
        }
        return _provider;
    }

    /** The connection profile the Edit/Restore connection menu entries use. */
    public IScjProfile getConnectionProfile() {
        return _provider.getProfile().openSubProfile("Connection");
    }

    private void buildMenus() {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu("File");
        item(file, "Exit", () -> dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING)));
        JMenu connect = new JMenu("Connect");
        // In this stub Connect is always called with two null arrays, so the provider gets neither
        // a VSO list nor connection profiles.
        item(connect, "Connect...", () -> _provider.Connect(null, null));
        item(connect, "Edit connection profile...", () -> _provider.EditConnection(getConnectionProfile()));
        item(connect, "Restore connection profile", () -> _provider.RestoreConnection(getConnectionProfile()));
        JMenu disconnect = new JMenu("Disconnect");
        // In this stub both Disconnect entries pass a null profile; only the fixed mode differs, 1
        // here and 0 for Disconnect all.
        item(disconnect, "Disconnect...", () -> _provider.Disconnect(null, 1));
        item(disconnect, "Disconnect all", () -> _provider.Disconnect(null, 0));
        _helpMenu.removeAll();
        sctBaseMenu help = _provider.GetHelpMenu();
        if (help != null) {
            BOBoundPopupMenu popup = new BOBoundPopupMenu("Help");
            popup.bindHelp(help, _provider);
            for (Component c : popup.getComponents())
                _helpMenu.add(c);
        }
        bar.add(file);
        bar.add(connect);
        bar.add(disconnect);
        bar.add(_helpMenu);
        setJMenuBar(bar);
    }

    private void item(JMenu menu, String text, Runnable action) {
        JMenuItem mi = new JMenuItem(text);
        mi.addActionListener(e -> action.run());
        menu.add(mi);
    }

    private Image image(sctBaseItem item) {
        String[] large = new String[1], small = new String[1], sel = new String[1];
        item.GetImageName(large, small, sel);
        return small[0] == null || item.getProvider() == null ? null : item.getProvider().getProviderImageByName(small[0]);
    }

    /**
     * Sends a command to an item as the host does, handing in the selected items (null: the item
     * alone); a forced refresh of the container that shows the item follows, and after Open
     * (1100) a container is shown in the tree.
     */
    public static void sendCommand(sctBaseItem item, int command, sctBaseContainer selected) {
        if (selected == null) {
            selected = new sctBaseContainer();
            selected.AddItem(item);
        }
        sctBaseContainer host = item.getParentContainer() != null ? item.getParentContainer()
                 : item instanceof sctBaseContainer ? (sctBaseContainer) item : null;
        item.OnCommand(command, selected);
        if (selected.takeRefreshForced() && host != null)
            host.OnNotify(0, host);
        if (command == CMD_OPEN && item instanceof sctBaseContainer && item.getViewerFrame() instanceof ScjViewer)
            ((ScjViewer) item.getViewerFrame()).itemNotified(6, item);
    }

    /** A double-click on a list item: OnCommand(1100), as the context menu's Open. */
    public void openItem(sctBaseItem item) {
        sendCommand(item, CMD_OPEN, null);
    }

    public void showMessage(Object text) {
        _status.setText(String.valueOf(text));
    }

    /** Called by sctBaseItem.OnNotify after the model has acted on the code. */
    public void itemNotified(int code, sctBaseItem target) {
        DefaultMutableTreeNode node = find(_root, target);
        if (code == 5) {
            if (node != null)
                _treeModel.removeNodeFromParent(node);
        } else if (code == 6 && target instanceof sctBaseContainer) {
            if (node == null && target.getParentContainer() != null) {
                DefaultMutableTreeNode parent = find(_root, target.getParentContainer());
                if (parent != null) {
                    fill(parent);
                    node = find(parent, target);
                }
            }
            if (node != null) {
                fill(node);
                TreePath p = new TreePath(node.getPath());
                _tree.expandPath(p);
                _tree.setSelectionPath(p);
            }
        } else if (node != null && target instanceof sctBaseContainer) {
            fill(node);
        }
        if (_shown != null && (_shown == target || _shown == target.getParentContainer() || code == 2002))
            showList(_shown);
    }

    private static DefaultMutableTreeNode find(DefaultMutableTreeNode from, Object item) {
        for (java.util.Enumeration e = from.breadthFirstEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
            if (n.getUserObject() == item)
                return n;
        }
        return null;
    }

    /** Opens the node's container and makes its sub-containers the node's children. */
    private void fill(DefaultMutableTreeNode node) {
        if (!(node.getUserObject() instanceof sctBaseContainer))
            return;
        sctBaseContainer c = (sctBaseContainer) node.getUserObject();
        c.expand();
        Vector items = c.getAllItems();
        Vector keep = new Vector();
        for (int i = node.getChildCount() - 1; i >= 0; i--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            if (items.contains(child.getUserObject()))
                keep.addElement(child.getUserObject());
            else
                _treeModel.removeNodeFromParent(child);
        }
        for (int i = 0; i < items.size(); i++)
            if (items.elementAt(i) instanceof sctBaseContainer && !keep.contains(items.elementAt(i)))
                _treeModel.insertNodeInto(new DefaultMutableTreeNode(items.elementAt(i), true), node, node.getChildCount());
        _treeModel.nodeChanged(node);
    }

    /** Shows the container's items with one column per heading. */
    private void showList(sctBaseContainer c) {
        _shown = c;
        c.expand();
        int[] n = new int[1];
        c.GetNumHeadings(n);
        Vector names = new Vector();
        int[] ids = new int[n[0]];
        for (int i = 0; i < n[0]; i++) {
            String[] title = new String[1];
            int[] id = new int[1], width = new int[1], extra = new int[1];
            c.GetDisplayHeading(i, title);
            c.GetHeadingInfo(i, id, width, extra);
            names.addElement(title[0]);
            ids[i] = id[0];
        }
        if (names.isEmpty()) {
            names.addElement("Name");
            ids = new int[] { 0 };
        }
        _listItems.removeAllElements();
        Vector rows = new Vector();
        for (int r = 0; r < c.getNumItems(); r++) {
            sctBaseItem[] item = new sctBaseItem[1];
            c.GetItem(r, item, new int[1]);
            Vector row = new Vector();
            for (int k = 0; k < ids.length; k++) {
                String[] out = new String[1];
                item[0].GetDisplayName(ids[k], out, 0);
                row.addElement(out[0]);
            }
            rows.addElement(row);
            _listItems.addElement(item[0]);
        }
        _listModel.setDataVector(rows, names);
    }

    private void popupTree(MouseEvent e) {
        if (!e.isPopupTrigger())
            return;
        TreePath p = _tree.getPathForLocation(e.getX(), e.getY());
        if (p == null)
            return;
        sctBaseItem item = (sctBaseItem) ((DefaultMutableTreeNode) p.getLastPathComponent()).getUserObject();
        popup(item, _tree, e.getX(), e.getY());
    }

    private void popupList(MouseEvent e) {
        int row = _list.rowAtPoint(e.getPoint());
        if (!e.isPopupTrigger() || row < 0)
            return;
        _list.setRowSelectionInterval(row, row);
        popup((sctBaseItem) _listItems.elementAt(row), _list, e.getX(), e.getY());
    }

    private void popup(sctBaseItem item, Component on, int x, int y) {
        BOBoundPopupMenu menu = new BOBoundPopupMenu(item.getDisplayName());
        Vector sel = new Vector();
        sel.addElement(item);
        item.mergeAndBindContextMenus(menu, sel, item);
        if (menu.getComponentCount() > 0)
            menu.show(on, x, y);
    }
}
