/*
 * Builds a fixed property page of Swing controls placed in dialog units: eight mutually exclusive
 * transaction-attribute radio buttons, four mutually exclusive isolation-level radio buttons and
 * two independent checkboxes, all drawn over two etched panels. The constructor calls create,
 * which calls createTheForm. That method sets the page font first, then adds every control,
 * positions each one through DUPositionComponent and DURectangle, and finally registers each
 * component with the page's ResizePercentLayout. DURectangle turns dialog units into pixels from
 * the current font's metrics, so every position depends on the font chosen at the start of
 * createTheForm. destroy releases the page and, for a page flagged with setMainForm, ends the JVM.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 *  Property page with the transaction attribute, isolation level and demarcation settings of an EJB component.
 */

public class EJBCompPropGOPage4 extends GOJPage
{
    /**
     * Set only through setMainForm and read by destroy; when true, destroy ends the process after
     * releasing the page. It defaults to false, so a page that is never flagged is only released.
     */
    protected boolean       __mainForm        = false;
   
    /**
     * Holds the eight transaction-attribute radio buttons, so selecting one clears the others; the
     * buttons join it in createTheForm.
     */
    protected ButtonGroup   TranAtt = new ButtonGroup();
    /**
     * Same exclusive-selection rule for the four isolation-level buttons. The two groups are
     * independent, so one choice can be held in each at the same time.
     */
    protected ButtonGroup   TranIso = new ButtonGroup();

    public JLabel           jlabel_1           = new JLabel();
    /**
     * Public, so callers can read or set the selection directly. The text, bounds and group of
     * each button are only filled in by createTheForm.
     */
    public JRadioButton     jradiob_notSupported = new JRadioButton();
    public JRadioButton     jradiob_supports   = new JRadioButton();
    public JRadioButton     jradiob_required   = new JRadioButton();
    public JRadioButton     jradiob_requiresNew = new JRadioButton();
    public JRadioButton     jradiob_mandatory  = new JRadioButton();
    public JRadioButton     jradiob_beanManaged = new JRadioButton();
    public JRadioButton     jradiob_otsStyle   = new JRadioButton();
    public JRadioButton     jradiob_never      = new JRadioButton();

    public JLabel           jlabel_2            = new JLabel();
    public JRadioButton     jradiob_readCommited = new JRadioButton();
    public JRadioButton     jradiob_readUncommitted = new JRadioButton();
    public JRadioButton     jradiob_repeatableRead = new JRadioButton();
    public JRadioButton     jradiob_serialized  = new JRadioButton();
    
    /**
     * These checkboxes belong to no ButtonGroup, so both, either or neither may be checked.
     */
    public JCheckBox        jcheckb_autoComplete = new JCheckBox();
    public JCheckBox        jcheckb_autoFailover  = new JCheckBox();

    /**
     * Background panels; no children are added to them here, and the controls are siblings in the
     * page that are drawn over them.
     */
    public JPanel           jpanel_1           = new JPanel();
    public JPanel           jpanel_2           = new JPanel();

/**
 * The default constructor.
 */
public EJBCompPropGOPage4()
{
	// Any exception from create is printed rather than thrown, so construction always returns an
	// object, possibly with only part of the form configured.
	try
    {
		this.create();
    }
    catch (Exception e)
    {
        System.err.println(e.toString() + " " + e.getMessage());
    }
}

/**
 * Places comp at a rectangle given in dialog units, converted by DURectangle. For any child the
 * page's insets are added, so coordinates count from inside the page's border, while the page
 * itself (comp == this) is placed without that offset. A null insets also skips the offset.
 * Example: with left inset 2 and top inset 3, a child whose converted rectangle starts at 30,20 is
 * set to 32,23.
 */
public void DUPositionComponent(Component comp,
                                int dluLeft,
                                int dluTop,
                                int dluWidth,
                                int dluHeight,
                                Insets insets)
    {
	    Rectangle rect = DURectangle(dluLeft, dluTop, dluWidth, dluHeight);


	    if (comp != this && insets != null)
	    {
		    rect.x += insets.left;
		    rect.y += insets.top;
	    }
	    comp.setBounds(rect);
    }

    /**
     * Converts dialog units to pixels. One horizontal unit is a quarter of the average character
     * width of the current font. One vertical unit is a quarter of half the font height, which is
     * an eighth of that height. The result therefore changes whenever the page font changes.
     */
    public Rectangle DURectangle(int dluLeft,
                                 int dluTop,
                                 int dluWidth,
                                 int dluHeight)
    {
            String alphaStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

            FontMetrics fMetrics = this.getFontMetrics(this.getFont());

            double twips = 0;
            // The average width uses integer division before rounding, so the fraction is dropped:
            // a string width of 370 over the 52 letters gives 7, not 7.12. If no metrics are
            // returned, both factors fall back to zero and every rectangle collapses to 0,0,0,0.
            double char_width = (fMetrics != null)?
             (double)Math.round(fMetrics.stringWidth(alphaStr)/alphaStr.length()) : twips;
            double char_height = (fMetrics != null)?
             fMetrics.getHeight()/2.0      : twips;

            // Example: with char_width 7 and a font height of 16 (char_height 8.0), the label at
            // 17,10,80,14 becomes x = round(7*17/4) = round(29.75) = 30, y = 8*10/4 = 20, width
            // 140, height 28.
            Rectangle rect = new Rectangle(
            (int)Math.round(char_width * dluLeft / 4),
            (int)Math.round(char_height * dluTop / 4),
            (int)Math.round(char_width * dluWidth / 4),
            (int)Math.round(char_height * dluHeight / 4));

            return rect;
    }

    /**
     * success starts true, so createTheForm always runs, and its result is returned unchanged. An
     * exception from building the form propagates to the caller; the constructor catches it.
     */
    public boolean create() throws Exception
    {
        boolean success = true;

        if (success)
            success = createTheForm();

        return success;
    }
                                            
    /**
     * Builds the page in a fixed order: font and colours, layout, adding all children,
     * positioning, then registering each component with the layout. Each control is configured in
     * its own try block, so an exception on one control is printed and the remaining controls are
     * still built. The method still returns true when some of them failed.
     */
    private boolean createTheForm() throws Exception
    {
        boolean success = true;
        // The font must be set before any DUPositionComponent call, because DURectangle measures
        // with this.getFont(); otherwise positions would be computed from whatever font the page
        // had before.
        Font useFont  = new java.awt.Font("Dialog", Font.PLAIN, 12);

        this.setFont(useFont);
        // A copy of the insets, taken before the layout and children are set; every child offset
        // below uses this one snapshot.
        Insets insets = (Insets)this.getInsets().clone();

        // RGB 204,204,204 grey. Each control and panel repeats the same colour, so the page has
        // one uniform background.
        this.setBackground(new Color(204,204,204));
        this.setForeground(Color.black);


        // Create the layout
        ResizePercentLayout layout = new ResizePercentLayout();
        // Children are all added first and given bounds afterwards. The layout later receives a
        // rectangle for each of them.
        this.setLayout(layout);

        // Add components to the container; do not position yet...
        this.add(jlabel_1);
        this.add(jradiob_notSupported);
        this.add(jradiob_supports);
        this.add(jradiob_required);
        this.add(jradiob_requiresNew);
        this.add(jradiob_mandatory);
        this.add(jradiob_beanManaged);
        this.add(jradiob_otsStyle);
        this.add(jradiob_never);

        this.add(jlabel_2);
        this.add(jradiob_readCommited);
        this.add(jradiob_readUncommitted);
        this.add(jradiob_repeatableRead);
        this.add(jradiob_serialized);

        this.add(jcheckb_autoComplete);
        this.add(jcheckb_autoFailover);


        // Make the panels and add them in...
        ResizePercentLayout layout1 = new ResizePercentLayout();
        // Each panel gets a layout of its own but no children in this class; the controls stay
        // children of the page and are only positioned over the panels.
        jpanel_1.setLayout(layout1);
        // The panels are added after every control. Containers paint children from the highest
        // index down, so the first-added component ends on top and the panels lie beneath the
        // controls. Adding the panels first would hide the controls behind their opaque
        // backgrounds.
        this.add(jpanel_1);

        ResizePercentLayout layout2 = new ResizePercentLayout();
        jpanel_2.setLayout(layout2);
        this.add(jpanel_2);


        // Now do the initial positioning and other property assignment
        DUPositionComponent(this, 0, 0, 229, 220, insets);

        try
        {
	        // The left column starts at 17 units, inside jpanel_1, which spans 5 to 101
	        // horizontally; the label row starts 10 units down.
	        DUPositionComponent(jlabel_1, 17, 10, 80, 14, insets);
      	    jlabel_1.setText("Transaction Attributes");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);

			jlabel_1.setFont(useFont);
        	jlabel_1.setBackground(new Color(204,204,204));
        	jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }


        try
        {
	        // Radio rows run down from 28 in steps of 13 to 15 units, each 10 units high. The last
	        // row, Never at 130, ends at 140, inside the panel's bottom edge at 149 (5 + 144).
	        DUPositionComponent(jradiob_notSupported, 17, 28, 69, 10, insets);
	        // Joining TranAtt makes this choice exclusive with the other seven attribute buttons.
	        // No button is preselected, so the group starts with nothing chosen.
	        TranAtt.add(jradiob_notSupported);
      	    jradiob_notSupported.setText("Not Supported");
			jradiob_notSupported.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_notSupported.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_notSupported.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_notSupported.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Borderless and, below, non-opaque, so the etched panel beneath shows through the
			// button's area.
			jradiob_notSupported.setBorderPainted(false);
			jradiob_notSupported.setMnemonic('N');
			jradiob_notSupported.setMargin(new Insets(2, 2, 2, 2));
			jradiob_notSupported.setOpaque(false);

			jradiob_notSupported.setFont(useFont);
        	jradiob_notSupported.setBackground(new Color(204,204,204));
        	jradiob_notSupported.setForeground(Color.black);
            jradiob_notSupported.setEnabled(true);
            jradiob_notSupported.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        
        try
        {
	        DUPositionComponent(jradiob_supports, 17, 43, 69, 10, insets);
	        TranAtt.add(jradiob_supports);
      	    jradiob_supports.setText("Supports");
			jradiob_supports.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_supports.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_supports.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_supports.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_supports.setBorderPainted(false);
			jradiob_supports.setMnemonic('S');
			jradiob_supports.setMargin(new Insets(2, 2, 2, 2));
			jradiob_supports.setOpaque(false);

			jradiob_supports.setFont(useFont);
        	jradiob_supports.setBackground(new Color(204,204,204));
        	jradiob_supports.setForeground(Color.black);
            jradiob_supports.setEnabled(true);
            jradiob_supports.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }

        try
        {
	        DUPositionComponent(jradiob_required, 17, 58, 69, 10, insets);
	        TranAtt.add(jradiob_required);
      	    jradiob_required.setText("Required");
			jradiob_required.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_required.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_required.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_required.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_required.setBorderPainted(false);
			jradiob_required.setMnemonic('R');
			jradiob_required.setMargin(new Insets(2, 2, 2, 2));
			jradiob_required.setOpaque(false);

			jradiob_required.setFont(useFont);
        	jradiob_required.setBackground(new Color(204,204,204));
        	jradiob_required.setForeground(Color.black);
            jradiob_required.setEnabled(true);
            jradiob_required.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }

        try
        {
	        DUPositionComponent(jradiob_requiresNew, 17, 73, 69, 10, insets);
	        TranAtt.add(jradiob_requiresNew);
      	    jradiob_requiresNew.setText("Requires New");
			jradiob_requiresNew.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_requiresNew.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_requiresNew.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_requiresNew.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_requiresNew.setBorderPainted(false);
			// Mnemonics in this column stay distinct: 'R' already belongs to Required, so Requires
			// New uses 'e'.
			jradiob_requiresNew.setMnemonic('e');
			jradiob_requiresNew.setMargin(new Insets(2, 2, 2, 2));
			jradiob_requiresNew.setOpaque(false);

			jradiob_requiresNew.setFont(useFont);
        	jradiob_requiresNew.setBackground(new Color(204,204,204));
        	jradiob_requiresNew.setForeground(Color.black);
            jradiob_requiresNew.setEnabled(true);
            jradiob_requiresNew.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        
        try
        {
	        DUPositionComponent(jradiob_mandatory, 17, 86, 69, 10, insets);
	        TranAtt.add(jradiob_mandatory);
      	    jradiob_mandatory.setText("Mandatory");
			jradiob_mandatory.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_mandatory.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_mandatory.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_mandatory.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_mandatory.setBorderPainted(false);
			jradiob_mandatory.setMnemonic('M');
			jradiob_mandatory.setMargin(new Insets(2, 2, 2, 2));
			jradiob_mandatory.setOpaque(false);

			jradiob_mandatory.setFont(useFont);
        	jradiob_mandatory.setBackground(new Color(204,204,204));
        	jradiob_mandatory.setForeground(Color.black);
            jradiob_mandatory.setEnabled(true);
            jradiob_mandatory.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }     

        try
        {
	        DUPositionComponent(jradiob_beanManaged, 17, 100, 69, 10, insets);
	        TranAtt.add(jradiob_beanManaged);
      	    jradiob_beanManaged.setText("Bean Managed");
			jradiob_beanManaged.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_beanManaged.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_beanManaged.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_beanManaged.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_beanManaged.setBorderPainted(false);
			jradiob_beanManaged.setMnemonic('B');
			jradiob_beanManaged.setMargin(new Insets(2, 2, 2, 2));
			jradiob_beanManaged.setOpaque(false);

			jradiob_beanManaged.setFont(useFont);
        	jradiob_beanManaged.setBackground(new Color(204,204,204));
        	jradiob_beanManaged.setForeground(Color.black);
            jradiob_beanManaged.setEnabled(true);
            jradiob_beanManaged.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }      

        try
        {
	        DUPositionComponent(jradiob_otsStyle, 17, 115, 69, 10, insets);
	        TranAtt.add(jradiob_otsStyle);
      	    jradiob_otsStyle.setText("OTS Style");
			jradiob_otsStyle.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_otsStyle.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_otsStyle.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_otsStyle.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_otsStyle.setBorderPainted(false);
			jradiob_otsStyle.setMnemonic('O');
			jradiob_otsStyle.setMargin(new Insets(2, 2, 2, 2));
			jradiob_otsStyle.setOpaque(false);

			jradiob_otsStyle.setFont(useFont);
        	jradiob_otsStyle.setBackground(new Color(204,204,204));
        	jradiob_otsStyle.setForeground(Color.black);
            jradiob_otsStyle.setEnabled(true);
            jradiob_otsStyle.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }        

        try
        {
	        // Starts one unit further left and is one unit wider than the other attribute buttons,
	        // so its right edge still lands at 86 (16 + 70 = 17 + 69).
	        DUPositionComponent(jradiob_never, 16, 130, 70, 10, insets);
	        TranAtt.add(jradiob_never);
      	    jradiob_never.setText("Never");
			jradiob_never.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_never.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_never.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_never.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_never.setBorderPainted(false);
			// 'N' already belongs to Not Supported, so Never uses 'v'.
			jradiob_never.setMnemonic('v');
			jradiob_never.setMargin(new Insets(2, 2, 2, 2));
			jradiob_never.setOpaque(false);

			jradiob_never.setFont(useFont);
        	jradiob_never.setBackground(new Color(204,204,204));
        	jradiob_never.setForeground(Color.black);
            jradiob_never.setEnabled(true);
            jradiob_never.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        } 


 //
 // Transaction Isolation Levels Part
 //

        try
        {
	        // The right column starts at 112 units, inside jpanel_2, which spans 107 to 224. This
	        // label is 107 units wide, so it ends at 219.
	        DUPositionComponent(jlabel_2, 112, 10, 107, 14, insets);
      	    jlabel_2.setText("Transaction Isolation Levels");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);

			jlabel_2.setFont(useFont);
        	jlabel_2.setBackground(new Color(204,204,204));
        	jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }


        try
        {
	        // The isolation buttons reuse the row positions of the first four attribute buttons
	        // (28, 43, 58, 73), so the two columns line up row for row.
	        DUPositionComponent(jradiob_readCommited, 112, 28, 96, 10, insets);
	        // Joining TranIso makes this exclusive with the other three isolation buttons only; it
	        // does not affect the attribute group.
	        TranIso.add(jradiob_readCommited);
      	    jradiob_readCommited.setText("Read Committed");
			jradiob_readCommited.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_readCommited.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_readCommited.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_readCommited.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_readCommited.setBorderPainted(false);
			// 'R' is already Required's mnemonic, so Read Committed uses 'C'.
			jradiob_readCommited.setMnemonic('C');
			jradiob_readCommited.setMargin(new Insets(2, 2, 2, 2));
			jradiob_readCommited.setOpaque(false);

			jradiob_readCommited.setFont(useFont);
        	jradiob_readCommited.setBackground(new Color(204,204,204));
        	jradiob_readCommited.setForeground(Color.black);
            jradiob_readCommited.setEnabled(true);
            jradiob_readCommited.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        
        try
        {
	        DUPositionComponent(jradiob_readUncommitted, 112, 43, 96, 10, insets);
	        TranIso.add(jradiob_readUncommitted);
      	    jradiob_readUncommitted.setText("Read Uncommited");
			jradiob_readUncommitted.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_readUncommitted.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_readUncommitted.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_readUncommitted.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_readUncommitted.setBorderPainted(false);
			jradiob_readUncommitted.setMnemonic('U');
			jradiob_readUncommitted.setMargin(new Insets(2, 2, 2, 2));
			jradiob_readUncommitted.setOpaque(false);

			jradiob_readUncommitted.setFont(useFont);
        	jradiob_readUncommitted.setBackground(new Color(204,204,204));
        	jradiob_readUncommitted.setForeground(Color.black);
            jradiob_readUncommitted.setEnabled(true);
            jradiob_readUncommitted.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        
        try
        {
	        DUPositionComponent(jradiob_repeatableRead, 112, 58, 96, 10, insets);
	        TranIso.add(jradiob_repeatableRead);
      	    jradiob_repeatableRead.setText("Repeatable Read");
			jradiob_repeatableRead.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_repeatableRead.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_repeatableRead.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_repeatableRead.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_repeatableRead.setBorderPainted(false);
			// 'R' and 'e' are already taken by Required and Requires New, so this button uses 'p'.
			jradiob_repeatableRead.setMnemonic('p');
			jradiob_repeatableRead.setMargin(new Insets(2, 2, 2, 2));
			jradiob_repeatableRead.setOpaque(false);

			jradiob_repeatableRead.setFont(useFont);
        	jradiob_repeatableRead.setBackground(new Color(204,204,204));
        	jradiob_repeatableRead.setForeground(Color.black);
            jradiob_repeatableRead.setEnabled(true);
            jradiob_repeatableRead.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        
        try
        {
	        DUPositionComponent(jradiob_serialized, 112, 73, 96, 10, insets);
	        TranIso.add(jradiob_serialized);
      	    jradiob_serialized.setText("Serialized");
			jradiob_serialized.setVerticalAlignment(SwingConstants.CENTER);
			jradiob_serialized.setHorizontalAlignment(SwingConstants.LEFT);
			jradiob_serialized.setVerticalTextPosition(SwingConstants.CENTER);
			jradiob_serialized.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiob_serialized.setBorderPainted(false);
			// 'S' already belongs to Supports, so Serialized uses 'z'.
			jradiob_serialized.setMnemonic('z');
			jradiob_serialized.setMargin(new Insets(2, 2, 2, 2));
			jradiob_serialized.setOpaque(false);

			jradiob_serialized.setFont(useFont);
        	jradiob_serialized.setBackground(new Color(204,204,204));
        	jradiob_serialized.setForeground(Color.black);
            jradiob_serialized.setEnabled(true);
            jradiob_serialized.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
       
         
 //
 // Demarcation Part
 //

        try
        {
	        // The checkboxes sit below both panels: the panels end at 149 units and this row
	        // starts at 158. Starting at 37 and 155 units wide, each spans 37 to 192, across both
	        // columns.
	        DUPositionComponent(jcheckb_autoComplete, 37, 158, 155, 14, insets);
      	    jcheckb_autoComplete.setText("Automatic demarcation/ deactivation");
			jcheckb_autoComplete.setVerticalAlignment(SwingConstants.CENTER);
			jcheckb_autoComplete.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckb_autoComplete.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckb_autoComplete.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcheckb_autoComplete.setBorderPainted(false);
			jcheckb_autoComplete.setMnemonic('d');
			jcheckb_autoComplete.setMargin(new Insets(2, 2, 2, 2));
			jcheckb_autoComplete.setOpaque(false);

			jcheckb_autoComplete.setFont(useFont);
        	jcheckb_autoComplete.setBackground(new Color(204,204,204));
        	jcheckb_autoComplete.setForeground(Color.black);
            jcheckb_autoComplete.setEnabled(true);
            jcheckb_autoComplete.setVisible(true);

        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        try
        {
	        // Placed 15 units below the first checkbox, at 173, with a height of 10 rather than
	        // 14.
	        DUPositionComponent(jcheckb_autoFailover, 37, 173, 155, 10, insets);
      	    jcheckb_autoFailover.setText("Automatic Failover");
			jcheckb_autoFailover.setVerticalAlignment(SwingConstants.CENTER);
			jcheckb_autoFailover.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckb_autoFailover.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckb_autoFailover.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcheckb_autoFailover.setBorderPainted(false);
			jcheckb_autoFailover.setMargin(new Insets(2, 2, 2, 2));
			jcheckb_autoFailover.setOpaque(false);

			jcheckb_autoFailover.setFont(useFont);
        	jcheckb_autoFailover.setBackground(new Color(204,204,204));
        	jcheckb_autoFailover.setForeground(Color.black);
            jcheckb_autoFailover.setEnabled(true);
            jcheckb_autoFailover.setVisible(true);
        }
        catch (Exception e)
        {
	        e.printStackTrace();
        }
        
 //
 // The panels...
 //

 // Panel 1

        Font panelFont = useFont;
        Insets panelInsets = null;

        try
        {
            // Panel 1 covers 5,5 to 101,149 and frames the attribute column. Panel 2 starts at
            // 107, which leaves a 6-unit gap between them.
            DUPositionComponent(jpanel_1, 5, 5, 96, 144, insets);
            // Border type 1 is EtchedBorder.LOWERED, with black given as the highlight colour and
            // white as the shadow colour.
            jpanel_1.setBorder(new EtchedBorder(1, Color.black, Color.white));
            // Opaque, unlike the controls, so the panel fills its area with grey behind them.
            jpanel_1.setOpaque(true);
            jpanel_1.setFont(panelFont);
            jpanel_1.setBackground(new Color(204,204,204));
            jpanel_1.setForeground(Color.black);
            jpanel_1.setEnabled(true);
            jpanel_1.setVisible(true);
            panelInsets = jpanel_1.getInsets();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        

 // Panel 2

        panelFont = useFont;
        panelInsets = null;

        try
        {
            // 117 units wide, so it reaches 224, five units short of the page's 229-unit width.
            DUPositionComponent(jpanel_2, 107, 5, 117, 144, insets);
            jpanel_2.setBorder(new EtchedBorder(1, Color.black, Color.white));
            jpanel_2.setOpaque(true);
            jpanel_2.setFont(panelFont);
            jpanel_2.setBackground(new Color(204,204,204));
            jpanel_2.setForeground(Color.black);
            jpanel_2.setEnabled(true);
            jpanel_2.setVisible(true);
            panelInsets = jpanel_2.getInsets();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
 
       
         
        
       //
       // And finally..do the last layout stuff
       //


         layout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
         // Every control is registered with the page layout using the same Rectangle(0,0,0,0). The
         // 16 controls here plus the two panels below make up all 18 components added earlier.
         layout.setResizePercent(jradiob_notSupported, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_supports, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_required, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_requiresNew, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_mandatory, new Rectangle(0,0,0,0));     
         layout.setResizePercent(jradiob_beanManaged, new Rectangle(0,0,0,0));     
         layout.setResizePercent(jradiob_otsStyle, new Rectangle(0,0,0,0));     
         layout.setResizePercent(jradiob_never, new Rectangle(0,0,0,0));     
         
         layout.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_readCommited, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_readUncommitted, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_repeatableRead, new Rectangle(0,0,0,0));
         layout.setResizePercent(jradiob_serialized, new Rectangle(0,0,0,0));

         layout.setResizePercent(jcheckb_autoComplete, new Rectangle(0,0,0,0));
         layout.setResizePercent(jcheckb_autoFailover, new Rectangle(0,0,0,0));
        
         
        

        //  And finally, the panels
         

        layout.setResizePercent(jpanel_1, new Rectangle(0,0,0,0));
        layout.setResizePercent(jpanel_2, new Rectangle(0,0,0,0));


        
        // No step above sets success to false, so this is true whenever the method returns
        // normally.
        return success;
    }

                    
    /**
     * Wraps a java.awt.Event in the library's AWTEvent type, casts it to java.awt.AWTEvent, and
     * hands it to defaultProcessEvent. It returns false whatever happens during dispatch.
     */
    private boolean defaultHandleEvent(Event event)
        {
            defaultProcessEvent( (java.awt.AWTEvent)(new AWTEvent(event)) );
            return false;
        }

    /**
     * Calls the superclass's processEvent directly rather than the override below, so the override
     * and this helper never call each other in a loop.
     */
    private void defaultProcessEvent(java.awt.AWTEvent ev)
        {
            super.processEvent(ev);
        }

    /**
     * If the page is a Window it is disposed; otherwise its native resources are released with
     * removeNotify. The casts go through Object because the declared type is not known to be a
     * Window. For a main form it then runs garbage collection and finalization and calls
     * System.exit(0), so it never returns; otherwise it returns true. The method is synchronized
     * on the page.
     */
    public synchronized boolean destroy()
        {
            if ((Object)this instanceof Window) ((Window)(Object)this).dispose();
            else this.removeNotify();
            if (isMainForm())
            {
                System.gc();
                System.runFinalization();
                System.exit(0);
            }
            return true;
        }

    private void unhandledEvent(String eventName, String className, Object source)
        {
        }

    public boolean isMainForm() { return __mainForm; }

    /**
     * Overrides processEvent only to route through defaultProcessEvent; the event handling itself
     * is the superclass's.
     */
    public void processEvent(java.awt.AWTEvent ev) { defaultProcessEvent(ev); }

    /**
     * Must be called with true before destroy for destroy to take its exit path.
     */
    public void setMainForm(boolean main) { __mainForm = main; }

}
