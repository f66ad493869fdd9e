/*
 * Builds a fixed-size Swing page for editing a pool: a wrapped note at the top, a "Current Pool"
 * panel for I/O buffer size, amount in pool with its unit and wash size, an "Affected Pool" panel
 * for the pool to take from and its remaining amount, and OK and Cancel buttons. The constructor
 * calls create(), which calls createTheForm(). That method adds every component, then places each
 * one through DUPositionComponent, which turns dialog units into pixels with DURectangle from the
 * page font's metrics. Children of the two titled panels are shifted by those panels' border
 * insets. destroy() tears the page down and ends the JVM only when setMainForm(true) was called
 * first.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class AddChangeMemoryPool extends GOJPage
{

	public AddChangeMemoryPool()
	{
		// Any exception from building the form is caught and printed to standard error, so the
		// constructor still returns, with the page possibly only partly built.
		try
		{
			create();
		}
		catch (Exception exception)
		{
			System.err.println(new StringBuffer(String.valueOf(exception.toString())).append(" ").append(exception.getMessage()).toString());
		}
	}
	/**
	 * Places a component from dialog-unit coordinates, adding the container's left and top insets
	 * so that (0,0) means the top-left corner inside the border. The page itself is never shifted,
	 * even when insets are given.
	 */
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		Rectangle rectangle = DURectangle(x, y, width, height);

		// shift location of page items to account for border
		
		if (component != this && insets != null)
		 {
			rectangle.x += insets.left;
			rectangle.y += insets.top;
		}
		 
		component.setBounds(rectangle);
	}
	
	/**
	 * Converts dialog units to pixels with the current page font, so the same numbers grow or
	 * shrink with the font. A quarter of the average character width is one horizontal unit, and a
	 * quarter of half the line height is one vertical unit.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String string = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
			
		// If no metrics are available, both factors are 0 and every rectangle collapses to
		// 0,0,0,0.
		FontMetrics fm = getFontMetrics(getFont());
	
		// Compute average # of pixels per alphabet character, then convert from dialog units, which are 4 per alphabet character, 
		// and use that value as a scaling factor.
		
		double xScalingFactor = fm != null ? fm.stringWidth(string) / string.length() : 0; 
		
		// Compute half the # of pixels per line, then convert from dialog units, which are 8 per line, 
		// and use that value as a scaling factor.
		
		double yScalingFactor = fm != null ? fm.getHeight() / 2.0 : 0;
		
		// Round to nearest integer using Math.round.  Remember that Math.round returns a long, so we have to convert to int.
		
		return new Rectangle((int) Math.round((xScalingFactor * x) / 4), ((int) Math.round((yScalingFactor * y) / 4)), ((int) Math.round((xScalingFactor * width) / 4)),((int) Math.round((yScalingFactor * height) / 4)));
	}

	/**
	 * Starts from true so createTheForm always runs, and returns that method's result.
	 */
	public boolean create() throws Exception
	{
		boolean result = true;

		if (result != false)
			result = createTheForm();

		return result;
	}

	/**
	 * Returns true whenever it finishes, because result is never changed. Each component's setup
	 * sits in its own try block, so one failure is printed and the rest still go ahead. Exceptions
	 * from add, setLayout or setResizePercent are not caught and reach the caller.
	 */
	private boolean createTheForm() throws Exception
	{
		Font itemFont = new Font("Dialog", Font.PLAIN, 12);
		
		// The font must be set before any positioning, because DURectangle scales by getFont().
		// Moving this line later would change every computed bound.
		setFont(itemFont);

		boolean result = true;

		// A copy of the page insets, read before any child is placed, is used to offset every
		// top-level child.
		Insets pageInsets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
		setLayout(resizePercentLayout);
		// All components are added to their containers before any bounds are set. Each panel gets
		// its own ResizePercentLayout, which must later receive the resize settings for that
		// panel's children.
		add(jtexta_1);
		
		ResizePercentLayout panelLayout = new ResizePercentLayout();
		jpanel_2.setLayout(panelLayout);
		add(jpanel_2);
		
		jpanel_2.add(jlabel_1);
		jpanel_2.add(jlabel_2);
		jpanel_2.add(jlabel_3);
		jpanel_2.add(jcomboiobuffer);
		jpanel_2.add(jtextfamountinpool);
		jpanel_2.add(jscrollbamountinpool);
		jpanel_2.add(jcomboamountinpool);
		jpanel_2.add(jtextfwashsize);
		jpanel_2.add(jlabel_4);
		jpanel_2.add(jlabel_5);
		
		ResizePercentLayout panel1Layout = new ResizePercentLayout();
		jpanel_1.setLayout(panel1Layout);
		add(jpanel_1);
		
		jpanel_1.add(labeltofrom);
		jpanel_1.add(jlabel_7);
		jpanel_1.add(jtextfremainingspace);
		jpanel_1.add(jcombotakefrom);
		jpanel_1.add(jlabel_6);
		jpanel_1.add(remainingspacedimension);

		add(okButton);
		add(cancelButton);
		
		// Sizes the page to 205 by 140 dialog units. Because the component is the page, its insets
		// are ignored here.
		DUPositionComponent(this, 0, 0, 205, 140, pageInsets);
		
		
		
		/* 5,5,197,19 */
		try
		{
			DUPositionComponent(jtexta_1,5,5,197,19,pageInsets);
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1.setText("Any changes made to a pool will affect another pool in the cache by moving space to or from that pool.");
			jtexta_1.setEditable(false);
			// Non-opaque, so the page's grey shows through and the white background set below is
			// not painted.
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(itemFont);
			jtexta_1.setBackground(Color.white);
			jtexta_1.setForeground(Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		// Stays null if the panel setup below fails before its insets are read. In that case the
		// panel's children are placed without a border offset.
		Insets jpanel_2_insets = (Insets)null;
		Font pushbuttonFont = itemFont;
		
		
		/* 5,24,187,48 */
		try
		{
			DUPositionComponent(jpanel_2,5,24,187,48,pageInsets);
			// The titled border has to be set before getInsets is read at the end of this block.
			// Otherwise the children would be offset by the insets without the border and would
			// overlap the title and line.
			jpanel_2.setBorder(
				BorderFactory.createTitledBorder(
				BorderFactory.createLineBorder(new Color(153, 153, 153), 1), 
				"Current Pool", TitledBorder.ABOVE_TOP, TitledBorder.CENTER, 
				new Font("Dialog", Font.PLAIN, 8),
				Color.black));
			
			jpanel_2.setOpaque(false);
			jpanel_2.setFont(pushbuttonFont);
			jpanel_2.setBackground(new Color(204, 204, 204));
			jpanel_2.setForeground(Color.black);
			jpanel_2.setEnabled(true);
			jpanel_2.setVisible(true);
			jpanel_2_insets = jpanel_2.getInsets();
		}
		catch(Exception e)  { e.printStackTrace();}
		
		
		/* 0,0,53,10 */
		try
		{
			DUPositionComponent(jlabel_1,0,0,53,10,jpanel_2_insets);
			jlabel_1.setText("I/O buffer size:");
			jlabel_1.setDisplayedMnemonic(KeyEvent.VK_I);
			
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			// Links the label to its field, so the label's mnemonic moves focus to that field.
			jlabel_1.setLabelFor(jcomboiobuffer);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(pushbuttonFont);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
	
		
		/* 0,11,67,10 */
		try
		{
			DUPositionComponent(jlabel_2,0,11,67,10,jpanel_2_insets);
			jlabel_2.setText("Amount in pool:");
			jlabel_2.setDisplayedMnemonic(KeyEvent.VK_A);
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(jtextfamountinpool);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(pushbuttonFont);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		/* 0,24,53,10 */
		try
		{
			DUPositionComponent(jlabel_3,0,24,53,10,jpanel_2_insets);
			jlabel_3.setText("Wash size:");
			jlabel_3.setDisplayedMnemonic(KeyEvent.VK_W);
			
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			jlabel_3.setLabelFor(jtextfwashsize);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(pushbuttonFont);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		
		/* 71,0,48,10 */
		try
		{
			// Placed at x 71, the same column as the amount and wash-size fields below, so the
			// three labels on the left share one edge.
			DUPositionComponent(jcomboiobuffer,71,0,48,10,jpanel_2_insets);
			jcomboiobuffer.setOpaque(false);
			// The combo boxes use a bold font. Sizing still follows the plain page font set at the
			// start.
			jcomboiobuffer.setFont(new Font("Dialog", Font.BOLD, 12));
			jcomboiobuffer.setBackground(new Color(204, 204, 204));
			jcomboiobuffer.setForeground(Color.black);
			jcomboiobuffer.setEnabled(true);
			jcomboiobuffer.setVisible(true);
			
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		/* 71,11,48,10 */
		try
		{
			// Editable, unlike the wash-size field. The scroll bar and the unit combo box sit
			// directly to its right.
			DUPositionComponent(jtextfamountinpool,71,11,48,10,jpanel_2_insets);
			jtextfamountinpool.setHorizontalAlignment(SwingConstants.RIGHT);
			
			jtextfamountinpool.setOpaque(true);
			jtextfamountinpool.setFont(pushbuttonFont);
			jtextfamountinpool.setBackground(Color.white);
			jtextfamountinpool.setForeground(Color.black);
			jtextfamountinpool.setEnabled(true);
			jtextfamountinpool.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
			
		}
		/* 119,11,11,10 */
		try
		{
			// Starts at x 119, where the 48-unit-wide amount field ends at 71+48, so the two
			// touch.
			DUPositionComponent(jscrollbamountinpool,119,11,11,10,jpanel_2_insets);
			// Sets value 0, extent 1, minimum 0 and maximum 100, so the value can move from 0 to
			// 99.
			jscrollbamountinpool.setValues(0,1,0,100);
			jscrollbamountinpool.setOrientation(SwingConstants.VERTICAL);
			jscrollbamountinpool.setOpaque(true);
			jscrollbamountinpool.setFont(pushbuttonFont);
			jscrollbamountinpool.setBackground(new Color(204, 204, 204));
			jscrollbamountinpool.setForeground(Color.black);
			jscrollbamountinpool.setEnabled(true);
			jscrollbamountinpool.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		/* 135,11,43,10 */
		try
		{
			DUPositionComponent(jcomboamountinpool,135,11,43,10,jpanel_2_insets);
			jcomboamountinpool.setOpaque(false);
			jcomboamountinpool.setFont(new Font("Dialog", Font.BOLD, 12));
			jcomboamountinpool.setBackground(new Color(204, 204, 204));
			jcomboamountinpool.setForeground(Color.black);
			jcomboamountinpool.setEnabled(true);
			jcomboamountinpool.setVisible(true);
			
			// Adding items to an empty combo box selects the first one, so "Pages" is shown until
			// the user picks another unit.
			jcomboamountinpool.addItem("Pages");
			jcomboamountinpool.addItem("KB");
			jcomboamountinpool.addItem("MB");
			jcomboamountinpool.addItem("GB");
			
			
			
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}
		
		
		
		/* 71,24,48,10 */
		try
		{
			DUPositionComponent(jtextfwashsize,71,24,48,10,jpanel_2_insets);
			jtextfwashsize.setHorizontalAlignment(SwingConstants.RIGHT);
			// Read-only: the user cannot type a wash size here.
			jtextfwashsize.setEditable(false);
			jtextfwashsize.setOpaque(true);
			jtextfwashsize.setFont(pushbuttonFont);
			jtextfwashsize.setBackground(Color.white);
			jtextfwashsize.setForeground(Color.black);
			jtextfwashsize.setEnabled(true);
			jtextfwashsize.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		/* 119,24,21,10 */
		try
		{
			DUPositionComponent(jlabel_4,119,24,21,10,jpanel_2_insets);
			// A fixed unit caption beside the wash-size field. It has no mnemonic and no labelled
			// component.
			jlabel_4.setText("KB");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(pushbuttonFont);
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
			
			/* no label for */
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
	
		
		/* 119,0,25,10 */
		try
		{
			DUPositionComponent(jlabel_5,119,0,25,10,jpanel_2_insets);
			// A fixed "K" caption to the right of the I/O buffer combo box.
			jlabel_5.setText("K");
			jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			/* no label for */
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(pushbuttonFont);
			jlabel_5.setBackground(new Color(204, 204, 204));
			jlabel_5.setForeground(Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}
		
		
		/* 5,77,189,38 */
		Insets jpanel_1_insets = (Insets)null;
		try
		{
			// Placed 5 units below the first panel, which ends at y 24+48 = 72.
			DUPositionComponent(jpanel_1,5,77,189,38,pageInsets);
			jpanel_1.setBorder(
				BorderFactory.createTitledBorder(
				BorderFactory.createLineBorder(new Color(153, 153, 153), 1), 
				"Affected Pool", TitledBorder.ABOVE_TOP, TitledBorder.CENTER, 
				new Font("Dialog", Font.PLAIN, 8),
				Color.black));
			
			jpanel_1.setOpaque(false);
			jpanel_1.setFont(pushbuttonFont);
			jpanel_1.setBackground(new Color(204, 204, 204));
			jpanel_1.setForeground(Color.black);
			jpanel_1.setEnabled(true);
			jpanel_1.setVisible(true);
			jpanel_1_insets = jpanel_1.getInsets();
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		/* 0,0,53,10 */
		try
		{
			// Uses the same 0,0 origin and width as jlabel_1, but inside the second panel, so both
			// label columns line up after the panels' insets are added.
			DUPositionComponent(labeltofrom,0,0,53,10,jpanel_1_insets);
			labeltofrom.setText("Take from:");
			labeltofrom.setDisplayedMnemonic(KeyEvent.VK_T);
			labeltofrom.setVerticalAlignment(SwingConstants.CENTER);
			labeltofrom.setHorizontalAlignment(SwingConstants.LEFT);
			labeltofrom.setVerticalTextPosition(SwingConstants.CENTER);
			labeltofrom.setHorizontalTextPosition(SwingConstants.RIGHT);
			labeltofrom.setLabelFor(jcombotakefrom);
			labeltofrom.setOpaque(false);
			labeltofrom.setFont(pushbuttonFont);
			labeltofrom.setBackground(new Color(204, 204, 204));
			labeltofrom.setForeground(Color.black);
			labeltofrom.setEnabled(true);
			labeltofrom.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		/* 0,14,80,13 */
		try
		{
			// Taller at 13 units and wider at 80 units than the other labels, which pushes this
			// panel's fields out to x 82.
			DUPositionComponent(jlabel_7,0,14,80,13,jpanel_1_insets);
			jlabel_7.setText("Remaining amount:");
			jlabel_7.setDisplayedMnemonic(KeyEvent.VK_R);
			
			jlabel_7.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_7.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_7.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_7.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			jlabel_7.setLabelFor(jtextfremainingspace);
			jlabel_7.setOpaque(false);
			jlabel_7.setFont(pushbuttonFont);
			jlabel_7.setBackground(new Color(204, 204, 204));
			jlabel_7.setForeground(Color.black);
			jlabel_7.setEnabled(true);
			jlabel_7.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		/* 82,14,48,10 */
		try
		{
			DUPositionComponent(jtextfremainingspace,82,14,48,10,jpanel_1_insets);
			jtextfremainingspace.setHorizontalAlignment(SwingConstants.RIGHT);
			// Read-only, like the wash-size field.
			jtextfremainingspace.setEditable(false);
			jtextfremainingspace.setOpaque(true);
			jtextfremainingspace.setFont(pushbuttonFont);
			jtextfremainingspace.setBackground(Color.white);
			jtextfremainingspace.setForeground(Color.black);
			jtextfremainingspace.setEnabled(true);
			jtextfremainingspace.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		/* 82,0,48,10 */
		try
		{
			// No items are added here, so the list starts empty.
			DUPositionComponent(jcombotakefrom,82,0,48,10,jpanel_1_insets);
			jcombotakefrom.setOpaque(false);
			jcombotakefrom.setFont(new Font("Dialog", Font.BOLD, 12));
			jcombotakefrom.setBackground(new Color(204, 204, 204));
			jcombotakefrom.setForeground(Color.black);
			jcombotakefrom.setEnabled(true);
			jcombotakefrom.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		

		/* 133,0,21,10 */
		try
		{
			DUPositionComponent(jlabel_6,133,0,21,10,jpanel_1_insets);
			// A fixed "K" caption beside the take-from combo box. It mirrors jlabel_5 in the first
			// panel.
			jlabel_6.setText("K");
			jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			/* no label for */
			jlabel_6.setOpaque(false);
			jlabel_6.setFont(pushbuttonFont);
			jlabel_6.setBackground(new Color(204, 204, 204));
			jlabel_6.setForeground(Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}
		
 
	
		
		/* 133,14,32,10 */
		try
		{
			DUPositionComponent(remainingspacedimension,133,14,32,10,jpanel_1_insets);
			// A fixed "Pages" caption beside the remaining-amount field. It is not tied to the
			// unit chosen in jcomboamountinpool.
			remainingspacedimension.setText("Pages");
			remainingspacedimension.setVerticalAlignment(SwingConstants.CENTER);
			remainingspacedimension.setHorizontalAlignment(SwingConstants.LEFT);
			remainingspacedimension.setVerticalTextPosition(SwingConstants.CENTER);
			remainingspacedimension.setHorizontalTextPosition(SwingConstants.RIGHT);
			
			/* no label for */
			remainingspacedimension.setOpaque(false);
			remainingspacedimension.setFont(pushbuttonFont);
			remainingspacedimension.setBackground(new Color(204, 204, 204));
			remainingspacedimension.setForeground(Color.black);
			remainingspacedimension.setEnabled(true);
			remainingspacedimension.setVisible(true);
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		
		}
		
		
		
		/* 27,120,59,10 */
		
		try
		{
			// The buttons sit at y 120, below the second panel's bottom edge at 77+38 = 115, and
			// inside the page height of 140.
			DUPositionComponent(okButton,27,120,59,10,pageInsets);
			okButton.setHorizontalAlignment(SwingConstants.CENTER);
			okButton.setText("OK");
			okButton.setVerticalAlignment(SwingConstants.CENTER);
			okButton.setHorizontalAlignment(SwingConstants.CENTER);
			okButton.setVerticalTextPosition(SwingConstants.CENTER);
			okButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			okButton.setMnemonic(KeyEvent.VK_O);
			// Adds 2 pixels of margin above and below the text and 14 pixels on each side.
			okButton.setMargin(new Insets(2,14,2,14));
			okButton.setOpaque(true);
			okButton.setFont(new Font("Dialog", Font.BOLD, 12));
			okButton.setBackground(new Color(204, 204, 204));
			okButton.setForeground(Color.black);
			okButton.setEnabled(true);
			okButton.setVisible(true);
			
			
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}
		
		/* 117,120,59,10 */
		
		try
		{
			// Starts at 117, leaving 31 units after the OK button, which ends at 27+59 = 86.
			DUPositionComponent(cancelButton,117,120,59,10,pageInsets);
			cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
			cancelButton.setText("Cancel");
			cancelButton.setVerticalAlignment(SwingConstants.CENTER);
			cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
			cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
			cancelButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			cancelButton.setMnemonic(KeyEvent.VK_C);
			cancelButton.setMargin(new Insets(2,14,2,14));
			cancelButton.setOpaque(true);
			cancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
			cancelButton.setBackground(new Color(204, 204, 204));
			cancelButton.setForeground(Color.black);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
			
			
		}
		catch(Exception e) 
		{ 
			e.printStackTrace();
		}
		
	
		// Each child is registered with the layout of the container it was added to. Page-level
		// children use resizePercentLayout, jpanel_2 children use panelLayout, and jpanel_1
		// children use panel1Layout. Registering a child with the wrong layout would not affect
		// its actual container.
		resizePercentLayout.setResizePercent( jtexta_1, new Rectangle(0, 0, 0, 0) );
		resizePercentLayout.setResizePercent( jpanel_2, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jlabel_1, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jlabel_2, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jlabel_3, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jcomboiobuffer, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jtextfamountinpool, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jscrollbamountinpool, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jcomboamountinpool, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jtextfwashsize, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jlabel_4, new Rectangle(0, 0, 0, 0) );
		panelLayout.setResizePercent( jlabel_5, new Rectangle(0, 0, 0, 0) );
		
		resizePercentLayout.setResizePercent( jpanel_1, new Rectangle(0, 0, 0, 0) );
		panel1Layout.setResizePercent( labeltofrom, new Rectangle(0, 0, 0, 0) );
		panel1Layout.setResizePercent( jlabel_7, new Rectangle(0, 0, 0, 0) );
		panel1Layout.setResizePercent( jtextfremainingspace, new Rectangle(0, 0, 0, 0) );
		panel1Layout.setResizePercent( jcombotakefrom, new Rectangle(0, 0, 0, 0) );
		panel1Layout.setResizePercent( jlabel_6, new Rectangle(0, 0, 0, 0) );
		panel1Layout.setResizePercent( remainingspacedimension, new Rectangle(0, 0, 0, 0) );
		
		resizePercentLayout.setResizePercent( okButton, new Rectangle(0, 0, 0, 0) );
		resizePercentLayout.setResizePercent( cancelButton, new Rectangle(0, 0, 0, 0) );
		
		return result;
	}

	/**
	 * If the page is a Window it is disposed; otherwise removeNotify releases its native
	 * resources. For a main form it then requests garbage collection and finalization and calls
	 * System.exit(0), so the method only returns, with true, when the page is not the main form.
	 */
	public synchronized boolean destroy()
	{
		// The cast through Object lets the instanceof test and the cast compile, whatever the
		// declared superclass is.
		if ((Object) this instanceof Window)
			((Window) (Object) this).dispose();

		else
			removeNotify();

		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Wraps the older Event in the library's AWTEvent and passes it to the superclass's event
	 * processing. It always returns false, whatever the processing did.
	 */
	private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}
	/**
	 * Forwards every event unchanged to the superclass's processEvent through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent event)
	{
		defaultProcessEvent(event);
	}
	private void unhandledEvent(String string, String secondString, Object object)
	{
	}
	public void setMainForm(boolean __val)
	{
		__mainForm = __val;
	}


	/**
	 * Defaults to false, so destroy() only exits the JVM after setMainForm(true).
	 */
	protected boolean __mainForm = false;
	
	public JTextArea jtexta_1 = new JTextArea();

	public JPanel  jpanel_2 = new JPanel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabel_3 = new JLabel();

	/**
	 * No items are added in this class, so this list starts empty.
	 */
	public JComboBox jcomboiobuffer = new JComboBox();
	
	public JTextField jtextfamountinpool = new JTextField();
	
	/**
	 * Shares a row with jtextfamountinpool, but no code here links the scroll value to the text.
	 */
	public JScrollBar jscrollbamountinpool = new JScrollBar();
	
	/**
	 * Holds the four unit choices added in createTheForm.
	 */
	public JComboBox jcomboamountinpool = new JComboBox();
	
	public JTextField jtextfwashsize = new JTextField();

	public JLabel jlabel_4 = new JLabel();
	public JLabel jlabel_5 = new JLabel();
	
	public JPanel  jpanel_1 = new JPanel();
	public JLabel labeltofrom = new JLabel();
	
	public JLabel jlabel_7 = new JLabel();
	
	public JTextField jtextfremainingspace = new JTextField();
	
	public JComboBox jcombotakefrom = new JComboBox();
	/**
	 * Shows the fixed "K" caption in the Affected Pool panel.
	 */
	public JLabel jlabel_6 = new JLabel();
	/**
	 * Shows the fixed "Pages" caption.
	 */
	public JLabel remainingspacedimension = new JLabel();
	
	/**
	 * Only text, mnemonic and look are set here. No action listener is attached in this class.
	 */
	public JButton okButton = new JButton();
	public JButton cancelButton = new JButton();
	

}
