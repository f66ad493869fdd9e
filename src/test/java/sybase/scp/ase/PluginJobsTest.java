/*
 * Drives console jobs end to end on the Swing event thread, through the viewer and provider that
 * startConsole creates once and every test reaches through static fields. Each test opens a menu
 * item or sends a command, polls until a dialog appears or the server list changes, then fills
 * fields and presses buttons. Clicks are queued on the event thread so that a modal dialog they
 * open does not block the test thread. closeDialogsAndDisconnect runs after every test, and
 * components inside dialogs are found by a depth-first walk of the container tree or by reading
 * private fields through reflection.
 */
package sybase.scp.ase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.jviewer.ScjViewer;
import sybase.scp.ase.bo.ASEProvider;
import sybase.scp.ase.bo.ServerBO;

/**
 * The J-PLUGIN-* jobs, driven through the host console stand-in as a user of the console would:
 * its menus, its command dispatch and the dialogs it shows. The database server is the
 * in-process stand-in; the test server answers at localhost:5000 (named in a directory file).
 */
public class PluginJobsTest {
    /**
     * The server name written into the directory file, chosen in the logon combo box and expected
     * in display names such as "PLUGINSRV (sa)".
     */
    static final String SERVER = "PLUGINSRV";
    static ScjViewer viewer;
    static ASEProvider provider;
    static File home;

    @BeforeClass
    public static void startConsole() throws Exception {
        // Fixes the default locale so that the literal labels the tests compare against, such as
        // "OK" and "Error", do not vary with the host's locale.
        Locale.setDefault(Locale.US);
        home = Files.createTempDirectory("pluginjobs").toFile();
        File dir = new File(home, "interfaces");
        Files.writeString(dir.toPath(), SERVER + " localhost 5000\n");
        // Both properties are set before the viewer is created below, so any lookup made while it
        // is built already sees them.
        System.setProperty("interfaces.file", dir.getPath());
        System.setProperty("sybase.home", home.getPath());
        // invokeAndWait returns only after the viewer is built and shown, so the static fields are
        // set before any test runs; the checked exception from loadProvider is wrapped because a
        // Runnable cannot throw it, and it then fails the whole class setup.
        SwingUtilities.invokeAndWait(() -> {
            viewer = new ScjViewer();
            try {
                provider = (ASEProvider) viewer.loadProvider(ScjViewer.DEFAULT_PROVIDER);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            viewer.setVisible(true);
        });
    }

    /** Each job starts with no dialog open and no server connected. */
    @After
    public void closeDialogsAndDisconnect() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Disposes every showing dialog, including a modal one left open by a failed
            // assertion, so it cannot block the next test.
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing())
                    w.dispose();
        });
        on(() -> provider.Disconnect(null, 0));
    }

    // ---- jobs -------------------------------------------------------------------------------

    @Test
    public void J_PLUGIN_ABOUT() throws Exception {
        menu("Help", MessageText.getString("MENU_ABOUT_TEXT"));
        Dialog about = waitDialog(MessageText.getString("MENU_ABOUT_TEXT"));
        assertTrue(about.isShowing());
        click(button(about, null));          // the page's own button closes it through onOk
        waitGone(about);
    }

    @Test
    public void J_PLUGIN_CONNECT() throws Exception {
        connect();
        // Element 0 is the first ServerBO in the top container; its display name joins the server
        // name with the login user.
        assertEquals(SERVER + " (sa)", servers().elementAt(0).getDisplayName());
    }

    @Test
    public void J_PLUGIN_DISCONNECT() throws Exception {
        connect();
        menu("Disconnect", "Disconnect...");
        Dialog pick = waitDialog(MessageText.getString("CONTEXT_MENU_DISCONNECT_TEXT"));
        on(() -> {
            // Selects the first row, the one connected server, before the disconnect button is
            // pressed.
            javax.swing.JTable t = find(pick, javax.swing.JTable.class);
            t.setRowSelectionInterval(0, 0);
        });
        click(button(pick, MessageText.getString("CONTEXT_MENU_DISCONNECT_TEXT")));
        waitFor(() -> servers().isEmpty());
    }

    @Test
    public void J_PLUGIN_EDITPROFILE() throws Exception {
        // The profile is captured before the menu click; the logon runs later on the event thread,
        // so ServerName is polled rather than read at once.
        IScjProfile profile = viewer.getConnectionProfile();
        menu("Connect", "Edit connection profile...");
        logOn("sa", "");
        waitFor(() -> SERVER.equals(profile.readString("ServerName")));
        assertEquals("sa", profile.readString("UserName"));
    }

    @Test
    public void J_PLUGIN_HELP() throws Exception {
        File page = new File(home, "ASEP-1_0/help/en/asetop.htm");
        page.getParentFile().mkdirs();
        Files.writeString(page.toPath(), "<html></html>");
        File seen = new File(home, "browser.out");
        File browser = new File(home, "browser.sh");
        // The script writes its first argument to browser.out; the test waits until that file is
        // non-empty and expects it to hold the help page's path under home.
        Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$1\" > " + seen.getPath() + "\n");
        browser.setExecutable(true);
        provider.getProfile().writeString("Browser//execute", browser.getPath());

        menu("Help", MessageText.getString("CONTEXT_MENU_ASEPLUGIN_ONLINE_HELP"));
        waitFor(() -> seen.length() > 0);
        assertEquals(page.getPath(), Files.readString(seen.toPath()).trim());
    }

    @Test
    public void J_PLUGIN_PROPS() throws Exception {
        sctBaseContainer top = top();
        // Command 1101 is sent through invokeLater because the properties dialog it opens is modal
        // and would otherwise block the test thread.
        SwingUtilities.invokeLater(() -> ScjViewer.sendCommand(top, 1101, top));
        Dialog props = waitDialog(MessageText.getString("MSG_ASE_PROPERTIES_TITLE"));
        assertTrue("the page (no layout manager) shows at its size", props.getHeight() > 300);
        // The slider is moved on the event thread; after OK, the LDAP sub-profile's Timeout is
        // expected to read "120".
        on(() -> find(props, JSlider.class).setValue(120));
        click(button(props, "OK"));
        waitGone(props);
        assertEquals("120", provider.getProfile().openSubProfile("LDAP").readString("Timeout"));
    }

    @Test
    public void J_PLUGIN_RESTORE() throws Exception {
        IScjProfile profile = viewer.getConnectionProfile();
        // User, encrypted empty password and server are written first, so the Restore item has a
        // complete profile to connect with.
        profile.writeString("UserName", "sa");
        profile.writeEncryptedString("Password", "");
        profile.writeString("ServerName", SERVER);
        menu("Connect", "Restore connection profile");
        waitFor(() -> !servers().isEmpty());
        assertEquals(SERVER + " (sa)", servers().elementAt(0).getDisplayName());
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    /** A refused login (state JZ00L) is reported with its cause and the logon dialog stays for a retry. */
    @Test
    public void connectWithWrongPasswordReportsTheLoginFailure() throws Exception {
        // The count taken here shows afterwards that the refused login added no server.
        int before = servers().size();
        menu("Connect", "Connect...");
        // A null title matches any showing dialog; logOn waits for the same dialog again before
        // filling it.
        Dialog logon = waitDialog(null);
        logOn("sa", "wrong password");
        Dialog error = waitDialog("Error");
        String text = String.valueOf(find(error, JOptionPane.class).getMessage());
        assertTrue(text, text.contains(MessageText.getString("ERR_LOGIN_FAILED")));
        click(button(error, "OK"));
        waitGone(error);
        assertTrue(logon.isShowing());
        assertEquals(before, servers().size());
    }

    /** A server that is already connected is not connected a second time. */
    @Test
    public void connectingAConnectedServerAgainIsRefused() throws Exception {
        connect();
        menu("Connect", "Connect...");
        logOn("sa", "");
        Dialog error = waitDialog("Error");
        String text = String.valueOf(find(error, JOptionPane.class).getMessage());
        // The expected text is MSG_RECONNECT_ERROR formatted with the server name through
        // MessageText.
        assertTrue(text, text.contains(new MessageText(MessageText.getString("MSG_RECONNECT_ERROR"), SERVER).toString()));
        click(button(error, "OK"));
        waitGone(error);
        assertEquals(1, servers().size());
    }

    // ---- console driving ----------------------------------------------------------------------

    static sctBaseContainer top() {
        // All server items are read from the provider's first top-level container.
        return (sctBaseContainer) provider.getTopLevelContainerList().elementAt(0);
    }

    /** The server items the top container shows. */
    static Vector<sctBaseItem> servers() {
        Vector<sctBaseItem> v = new Vector<>();
        // Only ServerBO items count; any other kind of item in the container is skipped.
        for (Object o : top().getAllItems())
            if (o instanceof ServerBO)
                v.add((sctBaseItem) o);
        return v;
    }

    static void connect() throws Exception {
        menu("Connect", "Connect...");
        logOn("sa", "");
        // Returns once any server shows; which server it is is left to the caller to check.
        waitFor(() -> !servers().isEmpty());
    }

    /** Fills the logon dialog and presses its OK button. */
    static void logOn(String user, String password) throws Exception {
        Dialog logon = waitDialog(null);
        // The page's controls are read by private field name, so renaming uidField, jpwdField,
        // serverNameChoice or okBtn in that class makes field throw an AssertionError here.
        Object layout = find(logon, sybase.scf.go.GOJPage.class);
        on(() -> {
            ((JTextField) field(layout, "uidField")).setText(user);
            ((JTextField) field(layout, "jpwdField")).setText(password);
            ((JComboBox) field(layout, "serverNameChoice")).setSelectedItem(SERVER);
        });
        click((AbstractButton) field(layout, "okBtn"));
    }

    static void menu(String menu, String item) throws Exception {
        // Menus and items are matched by exact text; the first matching item is clicked, and an
        // AssertionError is thrown when none matches.
        for (int i = 0; i < viewer.getJMenuBar().getMenuCount(); i++) {
            JMenu m = viewer.getJMenuBar().getMenu(i);
            if (m.getText().equals(menu))
                for (Component c : m.getMenuComponents())
                    if (c instanceof JMenuItem && item.equals(((JMenuItem) c).getText())) {
                        click((JMenuItem) c);
                        return;
                    }
        }
        throw new AssertionError("no menu item " + menu + " > " + item);
    }

    /** Clicks later on the event thread: the click may open a modal dialog. */
    static void click(AbstractButton b) {
        SwingUtilities.invokeLater(b::doClick);
    }

    static void on(Runnable r) throws Exception {
        // Runs r on the event thread and waits for it; anything r throws comes back wrapped in an
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(r);
    }

    public static Dialog waitDialog(String titlePart) throws Exception {
        // A one-element array lets the lambda store its result, since it can only capture
        // effectively final locals; when several dialogs match, the one listed last by getWindows
        // is kept.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing()
                        && (titlePart == null || String.valueOf(((Dialog) w).getTitle()).contains(titlePart)))
                    found[0] = (Dialog) w;
            return found[0] != null;
        });
        return found[0];
    }

    public static void waitGone(Window w) throws Exception {
        waitFor(() -> !w.isShowing());
    }

    interface Check {
        boolean ok() throws Exception;
    }

    static void waitFor(Check c) throws Exception {
        // Polls every 50 ms for up to 15 seconds; the check runs on the test thread, and an
        // exception it throws ends the wait at once.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50))
            if (c.ok())
                return;
        throw new AssertionError("timed out");
    }

    public static <T> T find(Container c, Class<T> type) {
        // Depth-first in component order; c itself is never tested, and null comes back when
        // nothing matches.
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                return type.cast(k);
            if (k instanceof Container) {
                T t = find((Container) k, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** The visible button with that text (any visible button if text is null). */
    static AbstractButton button(Container c, String text) {
        for (Component k : c.getComponents()) {
            // Hidden buttons are skipped; with a null text the first showing button met
            // depth-first is returned.
            if (k instanceof AbstractButton && k.isShowing() && (text == null || text.equals(((AbstractButton) k).getText())))
                return (AbstractButton) k;
            if (k instanceof Container) {
                AbstractButton b = button((Container) k, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own runtime class, so a field declared
            // in a superclass is not found and an AssertionError is thrown.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
