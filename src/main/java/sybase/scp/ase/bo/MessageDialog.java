/*
 * Shows a modal message window whose only control is an OK button, built through static factory
 * methods because the constructors are private. One constructor shows either a label or, in
 * multi-line mode, a read-only text area in a scroll pane, with an optional icon on the west side.
 * The other places the message above a scrollable details area. Closing with the window's X does
 * nothing, so OK is the one way out: actionPerformed disposes the dialog and then calls the
 * client's dialogDismissed, where answer() tells whether OK was pressed. setVisible centers the
 * dialog on its parent before showing it.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.CommonResources;
import com.sybase.jaguar.management.common.JMultiLineLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public class MessageDialog extends JDialog implements ActionListener
{
    //
    // Message types; they select the icon shown beside the message,
    // e.g. an exclamation point icon on a warning message.
    //
    public static final int PLAIN_MESSAGE = 1;
    /**
     * getIconForType maps 2, 3 and 4 to look-and-feel icons; PLAIN_MESSAGE and any other value
     * give no icon.
     */
    public static final int INFORMATION_MESSAGE = 2;
    public static final int WARNING_MESSAGE = 3;
    public static final int ERROR_MESSAGE = 4;

    /**
     * Each factory call overwrites this with the dialog it has just built.
     */
    private static MessageDialog _theMessageDialog;

    private Frame _frame;
    private DialogClient _client;
    private JButton _okButton;
    /**
     * Stays false until the OK button fires actionPerformed.
     */
    private boolean _ok = false;
    /**
     * Chooses the preferred size: 360x240 with a scroll pane, 360x120 without one.
     */
    private boolean _hasScrollPane = false;

    private MessageDialog(final Frame oFrame, final DialogClient oClient, final String sTitle, final String sMessage, final int nMessageType, final boolean bMultiLine)
    {
        super(oFrame, sTitle, true);

        _frame = oFrame;
        _client = oClient;
        // This must be set before pack() runs, because pack consults getPreferredSize, which reads
        // this flag.
        _hasScrollPane = bMultiLine;

        //
        // Override default close ("X" button on frame) to do nothing
        //
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        JPanel np = (JPanel) getContentPane();
        np.setLayout(new BorderLayout());
        // Adds 10 pixels of padding on the top and sides only, since the button panel fills the
        // bottom edge.
        np.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

        JTextComponent textComp;

        if (!bMultiLine)
        {
            textComp = new JMultiLineLabel();
            textComp.setText(sMessage);
            np.add(textComp, BorderLayout.CENTER);
        }
        else
        {
            textComp = new JTextArea();
            textComp.setText(sMessage);
            textComp.setEditable(false);
            np.add(new JScrollPane(textComp), BorderLayout.CENTER);
        }


        /** Create a panel for the bottom */
        JPanel southPanel = new JPanel();
        southPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        /** Create OK button */
        _okButton = new JButton(CommonResources.getString("cmnOkButton", "OK"));
        // As the root pane's default button, OK also fires when Enter is pressed.
        getRootPane().setDefaultButton(_okButton);
        _okButton.addActionListener(this);
        southPanel.add(_okButton);

        np.add(southPanel, BorderLayout.SOUTH);

        /** Add an icon according to message type */
        Icon icon = getIconForType(nMessageType);

        // A null icon, as PLAIN_MESSAGE gives and as every factory in this class passes, adds no
        // west label.
        if (icon != null)
        {
            JLabel iconLabel = new JLabel(icon);
            iconLabel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            np.add(iconLabel, BorderLayout.WEST);
        }

        pack();
    }

    /**
     * Special constructor with a details area
     */
    private MessageDialog(final Frame oFrame, final DialogClient oClient, final String sTitle, final String sMessage, final String sDetails)
    {
        super(oFrame, sTitle, true);
        _frame = oFrame;
        _client = oClient;
        _hasScrollPane = true;

        //
        // Override default close ("X" button on frame) to do nothing
        //
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        JPanel np = (JPanel) getContentPane();
        np.setLayout(new BorderLayout());
        np.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel center = new JPanel();
        center.setLayout(gb);

        JTextComponent label = new JMultiLineLabel();
        label.setText(sMessage);

        //
        // The message string is first in the grid bag,
        // so it will appear on top
        //
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // REMAINDER ends the row, so the label and the scroll pane each take a full row, with the
        // label first; equal weights let both stretch and share any extra space.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        //
        // A single area for the message fills up all available space
        // on the parent panel
        //
        gb.setConstraints(label, gbc);
        center.add(label);

        JTextComponent textComp = new JTextArea();
        textComp.setText(sDetails);
        textComp.setEditable(false);

        /** Create a JScrollPane to hold the text area */
        JScrollPane scrollPane = new JScrollPane(textComp);
        // The same constraints object can be reused because GridBagLayout stores a copy in
        // setConstraints.
        gb.setConstraints(scrollPane, gbc);
        center.add(scrollPane);

        /** Add panel for labels and scroll panel containing details */
        np.add(center, BorderLayout.CENTER);

        /** Create a panel for the bottom */
        JPanel southPanel = new JPanel();
        southPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        /** Create a OK button */
        _okButton = new JButton(CommonResources.getString("cmnOkButton", "OK"));
        getRootPane().setDefaultButton(_okButton);
        _okButton.addActionListener(this);
        southPanel.add(_okButton);

        np.add(southPanel, BorderLayout.SOUTH);

        pack();
    }


    /**
     * Only the OK button registers this listener, so _ok ends up true. dispose runs before the
     * callback, so the dialog is already closed when the client reads answer().
     */
    public void actionPerformed(final ActionEvent ae)
    {
        if (ae.getSource() == _okButton)
        {
            _ok = true;
        }
        else
        {
            _ok = false;
        }

        dispose();
        _client.dialogDismissed(this);
    }

    public boolean answer()
    {
        return (_ok);

    }

    protected javax.swing.Icon getIconForType(final int nType)
    {
        Icon oIcon = null;
        switch (nType)
        {
            case INFORMATION_MESSAGE:
                oIcon = UIManager.getIcon("OptionPane.informationIcon");
                break;

            case WARNING_MESSAGE:
                oIcon = UIManager.getIcon("OptionPane.warningIcon");
                break;

            case ERROR_MESSAGE:
                oIcon = UIManager.getIcon("OptionPane.errorIcon");
                break;

        }

        return oIcon;

    }

    public static MessageDialog getMessageDialog(final Frame oFrame, final DialogClient oClient, final String sTitle, final String sMessage)
    {
        _theMessageDialog = new MessageDialog(oFrame, oClient, sTitle, sMessage, PLAIN_MESSAGE, false);
        // Focus is requested here before the dialog is shown, and setVisible requests it again.
        _theMessageDialog._okButton.requestFocus();
        return (_theMessageDialog);

    }

    public static MessageDialog getMessageDialog(final Frame oFrame, final DialogClient oClient, final String sTitle, final String sMessage, final String sDetails)
    {
        _theMessageDialog = new MessageDialog(oFrame, oClient, sTitle, sMessage, sDetails);
        _theMessageDialog._okButton.requestFocus();
        return (_theMessageDialog);

    }

    /**
     * Obtain a message dialog that shows the message in a read-only
     * JTextArea situated inside a JScrollPane.
     */
    public static MessageDialog getMultiLineMessageDialog(final Frame oFrame, final DialogClient oClient, final String sTitle, final String sMessage)
    {
        _theMessageDialog = new MessageDialog(oFrame, oClient, sTitle, sMessage, PLAIN_MESSAGE, true);
        _theMessageDialog._okButton.requestFocus();
        return (_theMessageDialog);

    }

    /**
     * pack() uses this, so these fixed sizes set the dialog's size whatever the message length;
     * longer text scrolls only in the scroll-pane variants.
     */
    public Dimension getPreferredSize()
    {
        if (_hasScrollPane)
        {
            return (new Dimension(360, 240));

        }

        return (new Dimension(360, 120));

    }

    /**
     * Override the setVisible() method so we can try centering the dialog.
     */
    public void setVisible(final boolean bVisible)
    {
        if (bVisible)
        {
            Dimension oParentSize = getParent().getSize();
            Point oParentPos = getParent().getLocation();

            Dimension oMySize = this.getSize();

            // Centers the dialog over the parent. With the parent at (100, 50) sized 800x600 and
            // this dialog 360x120, the location is (100 + 400 - 180, 50 + 300 - 60) = (320, 290).
            setLocation(oParentPos.x + (oParentSize.width / 2) - (oMySize.width / 2), oParentPos.y + (oParentSize.height / 2) - (oMySize.height / 2));

            // Because the dialog is modal, show() does not return until the dialog is hidden.
            super.show();

        }
        else
        {
            super.setVisible(bVisible);

        }

        _okButton.requestFocus();
    }


}
