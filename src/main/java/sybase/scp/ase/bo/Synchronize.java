/*
 * Builds and runs a non-modal dialog that collects the options for synchronizing one management
 * entity (server, cluster, package, component, application or web application) to a cluster or to
 * a typed list of servers. The constructor checks the clustering licence, lays out the widgets
 * through create(), then enables and presets the check boxes according to the entity's type and
 * that licence. Item events keep the target fields and the restart delay controls in step with
 * their check boxes. Pressing start turns the widget states into a flag-style argument array,
 * passes it to the entity's sync call between two status messages in the viewer frame, and shows
 * any returned warnings in a message dialog.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JApplication;
import com.sybase.jaguar.management.JCluster;
import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;
import com.sybase.jaguar.management.JWebApplication;
import com.sybase.jaguar.system.ManagementOperations;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import sybase.scf.bo.sctBaseProvider;
import sybase.scf.jviewer.ScjViewer;
import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;

import symantec.itools.awt.util.spinner.NumericSpinner;
import symantec.itools.awt.util.spinner.Spinner;

/**
 * The dialog registers itself as the action and item listener of its own buttons and check boxes,
 * and routes each event to a per-widget handler by comparing the event source.
 */
public class Synchronize extends BaseDialog implements ActionListener, ItemListener
{
    /**
     * Sharing this group makes the cluster and server target boxes behave as radio buttons, so at
     * most one target is selected.
     */
    private CheckboxGroup Targets_Targets_gp = new CheckboxGroup();
    public JagBorderPanel targets = new JagBorderPanel(MessageText.getString("SJP1781"), 0, 0);
    public Checkbox clusterTarget = new Checkbox(MessageText.getString("SJP1782"), false, Targets_Targets_gp);
    public Choice listOfClusters = new Choice();
    public Checkbox serversTarget = new Checkbox(MessageText.getString("SJP1783"), false, Targets_Targets_gp);
    public TextArea listOfServers = new TextArea("", 5, 20, TextArea.SCROLLBARS_BOTH);
    public JagBorderPanel options = new JagBorderPanel(MessageText.getString("SJP1784"), 0, 0);
    public Checkbox allClusterFiles = new Checkbox(MessageText.getString("SJP1785"));
    public Checkbox newPrimary = new Checkbox(MessageText.getString("SJP1786"));
    public Checkbox allPackageFiles = new Checkbox(MessageText.getString("SJP1787"));
    public Checkbox newVersion = new Checkbox(MessageText.getString("SJP1788"));
    public Checkbox allServletFiles = new Checkbox(MessageText.getString("SJP1789"));
    public Checkbox allApplicationFiles = new Checkbox(MessageText.getString("SJP1997"));
    public Checkbox allWebApplicationFiles = new Checkbox(MessageText.getString("SJP1998"));
    public Checkbox refresh = new Checkbox(MessageText.getString("SJP1790"));
    public NumericSpinner minsSpinBox = new NumericSpinner();
    public Label thenLabel = new Label(MessageText.getString("SJP1791"));
    public Checkbox verbose = new Checkbox(MessageText.getString("SJP1792"));
    public Checkbox restart = new Checkbox(MessageText.getString("SJP1793"));
    public Label minsLabel = new Label(MessageText.getString("SJP1794"));
    public JagBorderPanel connect = new JagBorderPanel(MessageText.getString("SJP1795"), 0, 0);
    public Label usernameLabel = new Label(MessageText.getString("SJP1796"));
    public TextField username = new TextField(15);
    public Label passwordLabel = new Label(MessageText.getString("SJP1797"));
    public TextField password = new TextField(15);
    public Button cancelButton = new Button(MessageText.getString("SJP0018"));
    public Button startButton = new Button(MessageText.getString("SJP1798"));
    public Button helpButton = new Button(MessageText.getString("SJP0033"));
    private JEntity _entity;
    private ASEProvider _provider;
    private GridBagConstraints gbc = new GridBagConstraints();
    private GridBagLayout gbl = new GridBagLayout();
    /**
     * Computed once in the constructor from the licence check; it decides which target is
     * preselected and whether the cluster-only options stay usable.
     */
    private boolean _enableClusterOptions = false;
    private JRepository _repository;

    public
    Synchronize(Frame frame, DialogClient dc, JEntity entity, JRepository repository,
                ASEProvider provider) throws Exception
    {
        // The title joins a localized prefix with the entity type and name, for example a prefix,
        // then "Server: " and the server name.
        super(frame, MessageText.getString("SJP1799") + entity.getEntityType() + ": " +
              entity.getEntityName(), dc, false);

        _repository = repository;

        // a result of 0 means clustering is licensed
        if(((ManagementOperations)_repository.getJaguarManagementInterface()).
                checkFeatureLicensed("EAS_CLUSTERING") == 0)
        {
            _enableClusterOptions = true;
        }
        else
        {
            _enableClusterOptions = false;
        }

        // create() runs before _entity and _provider are assigned, so nothing in the layout step
        // may use them; it also packs the dialog and makes it visible, and the state set below
        // then updates the widgets already on screen.
        create();

        _entity = entity;
        _provider = provider;
        _repository = repository;

        // cluster enable/disable clusterconfig options based on _enableClusterOptions
        if(_enableClusterOptions)
        {
            clusterTarget.setState(true);
            listOfServers.setEnabled(false);
        }
        else
        {
            clusterTarget.setState(false);
            clusterTarget.setEnabled(false);
            listOfClusters.setEnabled(false);
            // Without a clustering licence the server list becomes the only usable target, so it
            // is preselected and left editable.
            serversTarget.setState(true);
            listOfServers.setEnabled(true);
        }

        // set option check boxes
        refresh.setEnabled(true);
        // The delay spinner and its labels start disabled because restart starts unchecked;
        // restart_itemStateChanged enables them once restart is ticked.
        restart.setEnabled(true);
        minsSpinBox.setEnabled(false);
        minsLabel.setEnabled(false);
        thenLabel.setEnabled(false);

        // Clusters are listed only when clustering is licensed; otherwise the choice stays empty
        // and disabled.
        if(_enableClusterOptions)
        {
            // list of clusters
            listOfClusters.removeAll();
            for(Enumeration e = _repository.getAllClusters(); e.hasMoreElements(); )
            {
                JCluster c = (JCluster) e.nextElement();
                listOfClusters.addItem(c.getName());
            }
        }

        // Components, packages, applications and web applications get no bulk file options;
        // startButton_actionPerformed skips every file flag whose box is disabled, so none of
        // those flags is sent for these entities.
        if(_entity instanceof JComponent || _entity instanceof JPackage ||
           entity instanceof JApplication || _entity instanceof JWebApplication)
        {
            allClusterFiles.setEnabled(false);
            allPackageFiles.setEnabled(false);
            allServletFiles.setEnabled(false);
            allApplicationFiles.setEnabled(false);
            allWebApplicationFiles.setEnabled(false);
        }
        else if(_entity instanceof JServer)
        {
            allPackageFiles.setState(true);
            allServletFiles.setState(true);
            allApplicationFiles.setEnabled(true);
            allWebApplicationFiles.setEnabled(true);
        }
        else if(_entity instanceof JCluster && _enableClusterOptions)
        {
            listOfClusters.select(_entity.getEntityName());
            allClusterFiles.setState(true);
            allPackageFiles.setState(true);
            allServletFiles.setState(true);
            allApplicationFiles.setEnabled(true);
            allWebApplicationFiles.setEnabled(true);
            newVersion.setState(true);
        }

        // cluster enable/disable clusterconfig options based on _enableClusterOptions
        if(! _enableClusterOptions)
        {
            allClusterFiles.setState(false);
            allClusterFiles.setEnabled(false);
            newPrimary.setState(false);
            newPrimary.setEnabled(false);
            newVersion.setState(false);
            newVersion.setEnabled(false);
        }

        // prefill the connection credentials
        username.setText(_provider.getJaguarUserName());
        password.setText(_provider.getJaguarUserPassword());
    }

    /**
     * The help button is also registered with this listener, but only cancel and start sources
     * lead to a handler here.
     */
    public void actionPerformed(ActionEvent event)
    {
        Object obj = event.getSource();
        if(obj == cancelButton)
            cancelButton_actionPerformed(event);
        else if(obj == startButton)
            startButton_actionPerformed(event);
    }

    /**
     * Closing discards the dialog without calling sync.
     */
    public void cancelButton_actionPerformed(ActionEvent event)
    {
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Both target handlers re-derive each field's enabled state from its own box, so whichever
     * radio box fires, the two fields end up consistent.
     */
    public void clusterTarget_itemStateChanged(ItemEvent event)
    {
        listOfClusters.setEnabled(clusterTarget.getState());
        listOfServers.setEnabled(serversTarget.getState());
    }

    /**
     * Registers the listeners, configures the widgets, and builds the layout: a connection panel,
     * a targets panel and an options panel stacked above the right-aligned start and cancel
     * buttons.
     */
    private void create()
    {
        startButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        clusterTarget.addItemListener(this);
        serversTarget.addItemListener(this);
        restart.addItemListener(this);
        // Bounds the delay to 0..99 minutes and makes the spinner non-editable, so its text is
        // always a number parseInt accepts; a vetoed property change is ignored and leaves the
        // spinner as it was.
        try
        {
            minsSpinBox.setCurrent(0);
            minsSpinBox.setMin(0);
            minsSpinBox.setMax(99);
            minsSpinBox.setEditable(false);
        }
        catch(java.beans.PropertyVetoException e)
        {
        }
        password.setEchoChar('*');
        FlowLayout flowlayout = new FlowLayout(FlowLayout.CENTER);
        setLayout(flowlayout);
        Panel panel = new Panel();
        FlowLayout flowlayout1 = new FlowLayout(FlowLayout.RIGHT);
        panel.setLayout(flowlayout1);
        panel.add(startButton);
        panel.add(cancelButton);

        // One layout object and one constraints object are reused for every panel; setConstraints
        // takes a copy of the constraints, so each component gets whatever fields are set at that
        // moment, and reordering these steps changes the layout.
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.insets = new Insets(4, 4, 4, 4);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        targets.setLayout(gbl);
        // Each check box takes one cell and the field after it uses REMAINDER to end the row,
        // giving one row for the cluster target and one for the server target.
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(clusterTarget, gbc);
        targets.add(clusterTarget);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbl.setConstraints(listOfClusters, gbc);
        targets.add(listOfClusters);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(serversTarget, gbc);
        targets.add(serversTarget);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbl.setConstraints(listOfServers, gbc);
        targets.add(listOfServers);
        gbc.fill = GridBagConstraints.NONE;
        connect.setLayout(gbl);
        gbc.gridwidth = 1;
        gbl.setConstraints(usernameLabel, gbc);
        connect.add(usernameLabel);
        gbl.setConstraints(username, gbc);
        connect.add(username);
        gbc.insets = new Insets(4, 4, 4, 4);
        gbl.setConstraints(passwordLabel, gbc);
        connect.add(passwordLabel);
        gbl.setConstraints(password, gbc);
        connect.add(password);

        // The options grid has four rows: cluster files, web application files and new primary;
        // package files, verbose and new version; servlet files and refresh; then application
        // files with the restart panel filling the rest of the row.
        gbc.insets = new Insets(4, 4, 4, 4);
        gbc.fill = GridBagConstraints.NONE;
        options.setLayout(gbl);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(allClusterFiles, gbc);
        options.add(allClusterFiles);
        // RELATIVE width makes a box the next-to-last cell of its row, and the following REMAINDER
        // box closes the row.
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbl.setConstraints(allWebApplicationFiles, gbc);
        options.add(allWebApplicationFiles);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(newPrimary, gbc);
        options.add(newPrimary);
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(allPackageFiles, gbc);
        options.add(allPackageFiles);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbl.setConstraints(verbose, gbc);
        options.add(verbose);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(newVersion, gbc);
        options.add(newVersion);
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(allServletFiles, gbc);
        options.add(allServletFiles);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(refresh, gbc);
        options.add(refresh);
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(allApplicationFiles, gbc);
        options.add(allApplicationFiles);
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // Restart, its leading label, the minute spinner and the trailing label sit in one flow
        // panel so they read as a single sentence.
        Panel panel2 = new Panel();
        FlowLayout flowlayout2 = new FlowLayout(FlowLayout.LEFT, 4, 4);
        panel2.setLayout(flowlayout2);
        panel2.add(restart);
        panel2.add(thenLabel);
        panel2.add(minsSpinBox);
        panel2.add(minsLabel);
        gbl.setConstraints(panel2, gbc);
        options.add(panel2);

        // The connection, targets and options panels and the button panel each take a full row,
        // stacked from top to bottom.
        Panel panel1 = new Panel();
        panel1.setLayout(gbl);

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(connect, gbc);
        panel1.add(connect);
        gbl.setConstraints(targets, gbc);
        panel1.add(targets);
        gbl.setConstraints(options, gbc);
        panel1.add(options);
        gbc.insets = new Insets(4, 4, 4, 4);
        gbl.setConstraints(panel, gbc);
        panel1.add(panel);
        add(panel1);
        pack();
        setVisible(true);

    }

    /**
     * Routes check box changes to the matching handler; other sources are ignored.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        Object obj = itemevent.getSource();
        if(obj == clusterTarget)
            clusterTarget_itemStateChanged(itemevent);
        else if(obj == serversTarget)
            serversTarget_itemStateChanged(itemevent);
        else if(obj == restart)
            restart_itemStateChanged(itemevent);
    }

    /**
     * Shows nothing when the array is null or empty; otherwise each warning is printed between two
     * separator lines and all of them are shown in one dialog.
     */
    private void printWarnings(String[] warnings)
    {
        if((warnings != null) && (warnings.length > 0))
        {
            // The buffer is seeded with the first warning and the loop appends only from index 1,
            // so ["a","b","c"] becomes "a;\nb;\nc" with no leading separator.
            StringBuffer warningsBuffer = new StringBuffer(warnings[0]);
            System.out.println(MessageText.getString("SJP1802"));
            for(int i = 0; i < warnings.length; i++)
            {
                System.out.println(warnings[i]);
                if(i > 0)
                {
                    warningsBuffer.append(";\n");
                    warningsBuffer.append(warnings[i]);
                }
            }
            System.out.println(MessageText.getString("SJP1802"));
            showMessageDialog(MessageText.getString("SJP1803") + _entity.getEntityType() + " " +
                              _entity.getEntityName(), warningsBuffer.toString());
        }
    }

    /**
     * The delay spinner and its labels are enabled exactly while restart is checked.
     */
    public void restart_itemStateChanged(ItemEvent event)
    {
        if(restart.getState() == true)
        {
            minsSpinBox.setEnabled(true);
            minsLabel.setEnabled(true);
            thenLabel.setEnabled(true);
        }
        else
        {
            minsSpinBox.setEnabled(false);
            minsLabel.setEnabled(false);
            thenLabel.setEnabled(false);
        }
    }

    public void serversTarget_itemStateChanged(ItemEvent event)
    {
        listOfClusters.setEnabled(clusterTarget.getState());
        listOfServers.setEnabled(serversTarget.getState());
    }

    /**
     * Registers the message dialog with this dialog and attaches a window adapter before showing
     * it.
     */
    protected void showMessageDialog(String title, String msg)
    {
        MessageDialog md = MessageDialog.getMultiLineMessageDialog(getFrame(), this, title, msg);

        setMessageDialog(md);

        md.addWindowListener(new wAdapter());

        md.setVisible(true);
    }

    /**
     * Builds the argument array for the entity's sync call from the current widget states, hides
     * the dialog, runs the sync with a busy cursor, then reports warnings and disposes the dialog.
     */
    public void startButton_actionPerformed(ActionEvent event)
    {
        Vector v = new Vector();

        // The user and password come first as flag and value pairs, taken from the fields the
        // constructor prefilled from the provider.
        v.addElement("-user");
        v.addElement(username.getText());
        v.addElement("-password");
        v.addElement(password.getText());

        // A file flag is added only when its box is both enabled and checked, so a box left
        // checked but disabled by the entity type sends nothing.
        if(allClusterFiles.isEnabled() && allClusterFiles.getState())
            v.addElement("-clusterfiles");

        if(allPackageFiles.isEnabled() && allPackageFiles.getState())
            v.addElement("-packagefiles");

        if(allServletFiles.isEnabled() && allServletFiles.getState())
            v.addElement("-servletfiles");

        if(allApplicationFiles.isEnabled() && allApplicationFiles.getState())
            v.addElement("-appfiles");

        if(allWebApplicationFiles.isEnabled() && allWebApplicationFiles.getState())
            v.addElement("-webappfiles");

        // These flags check only the state; without a clustering licence the constructor clears
        // and disables new primary and new version, so they are off there.
        if(newPrimary.getState())
            v.addElement("-newprimary");

        if(newVersion.getState())
            v.addElement("-newversion");

        if(refresh.getState())
            v.addElement("-refresh");

        if(restart.getState())
        {
            v.addElement("-restart");
            v.addElement("-waitfor");
            int mins;

            // The spinner holds minutes and the value is sent in seconds, for example 5 becomes
            // "300" after -waitfor, and the maximum 99 becomes 5940.
            mins = (Integer.parseInt(minsSpinBox.getCurrentText()) * 60);
            v.addElement((new Integer(mins).toString()));
        }

        if(verbose.getState())
            v.addElement("-verbose");

        // Only one target is sent: the selected cluster name when the cluster box is on, otherwise
        // each whitespace-separated name from the server text area.
        if(clusterTarget.getState())
        {
            v.addElement("-cluster");
            v.addElement(listOfClusters.getSelectedItem());
        }
        else if(serversTarget.getState())
        {
            v.addElement("-servers");
            // Server names may be separated by spaces, tabs or newlines, so "s1 s2\ns3" yields
            // three arguments after -servers, and an empty area yields -servers alone.
            StringTokenizer st = new StringTokenizer(listOfServers.getText());
            while(st.hasMoreTokens())
            {
                v.addElement(st.nextToken());
            }
        }

        // The vector is copied into a plain String array because sync takes String[]; the vector
        // is cleared afterwards.
        String args[] = new String[v.size()];
        v.copyInto(args);
        v.removeAllElements();

        // The dialog is hidden before the sync starts, and the viewer frame's status line shows a
        // start message and, afterwards, a finish message for the entity.
        setVisible(false);

        ((ScjViewer) (((sctBaseProvider) _provider).getViewerSupport().
                      getViewerContext().getFrame())).showMessage(_entity.getEntityType() + "(" +
                                                                  _entity.getEntityName() + ")" +
                                                                  MessageText.getString("SJP1800"));

        // sync is called directly in this event handler, between setting and clearing the busy
        // cursor on the owning frame.
        SCSettings.setCursorBusy(true, getFrame());
        _entity.sync(args);
        SCSettings.setCursorBusy(false, getFrame());

        ((ScjViewer) (((sctBaseProvider) _provider).getViewerSupport().
                      getViewerContext().getFrame())).showMessage(_entity.getEntityType() + "(" +
                                                                  _entity.getEntityName() + ")" +
                                                                  MessageText.getString("SJP1801"));

        // Warnings are read from the entity after sync returns; any warning dialog is shown before
        // this dialog is disposed.
        printWarnings(_entity.getWarnings());
        dispose();
    }
}
