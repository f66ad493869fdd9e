// Stand-in for the host console's dialog (sybase.scf.bo.BOTabDialogBase). Kinds: 0 property sheet
// (tabs, OK/Cancel/Apply/Help by the 0x1/0x10/0x100/0x1000 button mask), 1 wizard
// (Back/Next/Finish/Cancel by the page masks 0x10000/0x1000/0x100/0x10), 2 plain dialog.
// render() builds the window (a java.awt.Dialog, see getGO) and shows it; the buttons call the
// dialog's and the pages' on* callbacks.
package sybase.scf.bo;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import sybase.scf.so.VSOBase;

public class BOTabDialogBase {
    static final int OK = 0x1, CANCEL = 0x10, APPLY = 0x100, HELP = 0x1000;
    static final int W_CANCEL = 0x10, W_FINISH = 0x100, W_NEXT = 0x1000, W_BACK = 0x10000;

    private final Frame _frame;
    private final int _kind;
    private final JDialog _dlg;
    final JTabbedPane _tabs = new JTabbedPane();
    private final CardLayout _cardLayout = new CardLayout();
    private final JPanel _cards = new JPanel(_cardLayout);
    private final JPanel _buttonBar = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private final Hashtable _buttons = new Hashtable();
    private final Vector _pages = new Vector();
    private final Vector _initialized = new Vector();
    private final Hashtable _wizardMasks = new Hashtable();
    private final BOTabDialogController _controller = new BOTabDialogController(this);
    private sctBaseItem _item;
    private VSOBase _vso;
    private boolean _actionButtons = true;
    private boolean _rendered;
    private int _current;
    private Rectangle _bounds;
    private final JPanel _center;

    public BOTabDialogBase(Frame parent, boolean modal, int kind) {
        _frame = parent;
        _kind = kind;
        _dlg = new JDialog(parent, modal);
        _dlg.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        _dlg.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (onWindowDestroy(e))
                    close();
            }
        });
        _tabs.addChangeListener(e -> {
            BOPageBase p = pageAt(_tabs.getSelectedIndex());
            if (_rendered && p != null) {
                activate(p);
            }
        });
        _center = kind == 0 ? new JPanel(new BorderLayout()) : _cards;
        if (kind == 0)
            _center.add(_tabs, BorderLayout.CENTER);
        JPanel content = new JPanel(new BorderLayout());
        content.add(_center, BorderLayout.CENTER);
        content.add(_buttonBar, BorderLayout.SOUTH);
        _dlg.setContentPane(content);
    }

    public Component getGO() {
        return _dlg;
    }

    public Frame getFrame() {
        return _frame;
    }

    public BOTabDialogController getController() {
        return _controller;
    }

    public sctBaseItem getBOItem() {
        return _item;
    }

    public void setBOItem(sctBaseItem item) {
        _item = item;
    }

    public VSOBase getVSO() {
        return _vso;
    }

    public void setVSO(VSOBase vso) {
        _vso = vso;
    }

    public void setComponentMinHeightEnforced(boolean enforced) {
    }

    public void setActionButtons(boolean shown) {
        _actionButtons = shown;
        _buttonBar.setVisible(shown);
    }

    public void setResizable(boolean b) {
        _dlg.setResizable(b);
    }

    public void setTitle(String title) {
        _dlg.setTitle(title);
    }

    public void setDialogSize(Rectangle r) {
        _bounds = r;
        if (_rendered)
            _dlg.setBounds(r);
    }

    public void requestFocus() {
        _dlg.requestFocus();
    }

    /** Sets the title and the buttons (from getDialogButtonLayout, or the wizard buttons). */
    public void initialize(String title) {
        _dlg.setTitle(title);
        _buttons.clear();
        _buttonBar.removeAll();
        if (_kind == 1) {
            addButton(W_BACK, "< Back", () -> back());
            addButton(W_NEXT, "Next >", () -> next());
            addButton(W_FINISH, "Finish", () -> { if (onWizardFinish()) close(); });
            addButton(W_CANCEL, "Cancel", () -> { if (onCancel()) close(); });
        } else {
            int mask = getDialogButtonLayout();
            if ((mask & OK) != 0)
                addButton(OK, "OK", () -> { if (onOk()) close(); });
            if ((mask & CANCEL) != 0)
                addButton(CANCEL, "Cancel", () -> { if (onCancel()) close(); });
            if ((mask & APPLY) != 0)
                addButton(APPLY, "Apply", () -> onApply());
            if ((mask & HELP) != 0)
                addButton(HELP, "Help", () -> onHelp());
        }
    }

    public void initialize(String title, int x, int y, int w, int h) {
        initialize(title);
        _bounds = new Rectangle(x, y, w, h);
    }

    private void addButton(int id, String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        _buttons.put(Integer.valueOf(id), b);
        _buttonBar.add(b);
    }

    public int getDialogButtonLayout() {
        return OK | CANCEL;
    }

    public void setDialogButtonState(int id, boolean enabled) {
        for (java.util.Enumeration e = _buttons.keys(); e.hasMoreElements();) {
            Integer k = (Integer) e.nextElement();
            if ((k.intValue() & id) != 0)
                enable((JButton) _buttons.get(k), enabled);
        }
    }

    public void addBOPage(BOPageBase page) {
        _pages.addElement(page);
        addPageComponent(page);
    }

    protected void addBOItem(BOPageBase page) {
        addBOPage(page);
    }

    /** 1-based: getPage(1) is the first page added. */
    public BOPageBase getPage(int n) {
        return (BOPageBase) _pages.elementAt(n - 1);
    }

    private BOPageBase pageAt(int index) {
        return index >= 0 && index < _pages.size() ? (BOPageBase) _pages.elementAt(index) : null;
    }

    public void setWizardButtonLayout(BOPageBase page, int mask) {
        _wizardMasks.put(page, Integer.valueOf(mask));
        if (_kind == 1 && page == pageAt(_current))
            showWizardButtons(page);
    }

    /** The page's mask, else its own layout's; none or 0: Back, Next or Finish, Cancel by its place. */
    private void showWizardButtons(BOPageBase page) {
        Integer registered = (Integer) _wizardMasks.get(page);
        int mask = registered != null ? registered.intValue() : page.getWizardButtonLayout();
        int i = _pages.indexOf(page);
        if (mask == 0)
            mask = W_CANCEL | (i > 0 ? W_BACK : 0) | (i + 1 < _pages.size() ? W_NEXT : W_FINISH);
        for (java.util.Enumeration e = _buttons.keys(); e.hasMoreElements();) {
            Integer k = (Integer) e.nextElement();
            enable((JButton) _buttons.get(k), (mask & k.intValue()) != 0);
        }
    }

    /** Buttons of a shown window are changed on the event thread. */
    private static void enable(JButton b, boolean enabled) {
        if (SwingUtilities.isEventDispatchThread() || !b.isShowing())
            b.setEnabled(enabled);
        else
            SwingUtilities.invokeLater(() -> b.setEnabled(enabled));
    }

    private void addPageComponent(BOPageBase page) {
        Component c = page.component();
        if (c == null)
            c = new JPanel();
        // a page with no layout manager counts with the size its layout gave it
        if (c instanceof java.awt.Container && ((java.awt.Container) c).getLayout() == null && !c.isPreferredSizeSet())
            c.setPreferredSize(c.getSize());
        if (_kind == 0)
            _tabs.addTab(page.name, c);
        else
            _cards.add(c, String.valueOf(_pages.indexOf(page)));
    }

    /** Shows the window with the pages, in addBOPage order (blocks if modal); the pages get onInitDialog. */
    public void render() {
        if (!_rendered) {
            _buttonBar.setVisible(_actionButtons && _buttons.size() > 0);
            _rendered = true;
            if (_kind == 1) {
                _current = 0;
                if (pageAt(0) != null)
                    activate(pageAt(0));
            } else {
                for (int i = 0; i < _pages.size(); i++)
                    init((BOPageBase) _pages.elementAt(i));
                if (pageAt(0) != null)
                    pageAt(0).onSetActive();
            }
            _dlg.pack();
            if (_bounds != null)
                _dlg.setBounds(_bounds);
            else
                _dlg.setLocationRelativeTo(_frame);
        }
        _dlg.setVisible(true);
    }

    /** Sets the size of the page area (the window around it follows). */
    void setPanelSize(Dimension d) {
        _center.setPreferredSize(d);
        _dlg.pack();
    }

    private void init(BOPageBase page) {
        if (!_initialized.contains(page)) {
            _initialized.addElement(page);
            page.onInitDialog();
        }
    }

    /** A wizard page whose onSetActive answers false is not shown (false). */
    private boolean activate(BOPageBase page) {
        init(page);
        if (!page.onSetActive() && _kind == 1)
            return false;
        if (_kind == 1) {
            _cardLayout.show(_cards, String.valueOf(_pages.indexOf(page)));
            showWizardButtons(page);
        }
        return true;
    }

    /** Wizard Next: the current page's onWizardNext decides; pages that answer onSetActive false are skipped. */
    public void next() {
        BOPageBase p = pageAt(_current);
        if (p != null && p.onWizardNext())
            move(1);
    }

    /** Wizard Back: the current page's onWizardBack decides; pages that answer onSetActive false are skipped. */
    public void back() {
        BOPageBase p = pageAt(_current);
        if (p != null && p.onWizardBack())
            move(-1);
    }

    private void move(int step) {
        for (int i = _current + step; pageAt(i) != null; i += step)
            if (activate(pageAt(i))) {
                _current = i;
                return;
            }
    }

    /** Hides a modal dialog (so render returns), disposes a modeless one. */
    void close() {
        _dlg.setVisible(false);
        if (!_dlg.isModal())
            _dlg.dispose();
    }

    /** Re-draws the pages after their server object changed. */
    public void refresh() {
        _dlg.getContentPane().repaint();
    }

    public void doSOGOddx() {
    }

    /** Host callbacks, overridden by the plug-in's dialogs. */
    public boolean onOk() {
        for (int i = 0; i < _pages.size(); i++)
            if (!((BOPageBase) _pages.elementAt(i)).onOk())
                return false;
        return true;
    }

    public boolean onCancel() {
        for (int i = 0; i < _pages.size(); i++)
            if (!((BOPageBase) _pages.elementAt(i)).onCancel())
                return false;
        return true;
    }

    public boolean onApply() {
        return onOk();
    }

    public boolean onWizardFinish() {
        for (int i = 0; i < _pages.size(); i++)
            if (!((BOPageBase) _pages.elementAt(i)).onWizardFinish())
                return false;
        return true;
    }

    public void onHelp() {
    }

    public boolean onWindowDestroy(WindowEvent e) {
        return onCancel();
    }
}
