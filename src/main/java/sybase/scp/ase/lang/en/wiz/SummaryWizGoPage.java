package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * A wizard page with a title image label, a scrolling summary area and a closing hint. Everything
 * is placed in dialog units, so its layout scales with the page font.
 */
public class SummaryWizGoPage extends GOJPage
{
	protected boolean __mainForm;
	public JLabel jlabel1;
	public JLabel SummaryTitle;
	public JScrollPane SummaryPanel;
	public JLabel SummaryConclusion;
	public JTextArea textarea;
  /**
  * Default constructor.
  * @param None.
  */
	public SummaryWizGoPage()
	{
		__mainForm = false;
		jlabel1 = new JLabel();
		SummaryTitle = new JLabel();
		SummaryPanel = new JScrollPane();
		SummaryConclusion = new JLabel();
		textarea = new JTextArea();

// Exceptions from building the form are printed and swallowed. The page is still constructed,
// possibly with only part of its layout applied.
try {
			create();
		} catch (Exception e) { System.err.println( e.toString() + " " + e.getMessage() ); }
	}
  /**
  * Positions a component using dialog units based on the current font.<br>
  * @param object The Object that will be positioned.<br>
  * @param x The x position in quarters of the average character width.<br>
  * @param y The y position in quarters of half the font height.<br>
  */
	public void DUPositionComponent(Component object, int x, int y, int width, int height, Insets frameInsets)
	{
		Rectangle duRect = DURectangle(x, y, width, height);

		// The page's own bounds are relative to its parent, so only child components are shifted
		// by the insets.
		if ( object != this)
		{
			// Adjust position with the Frame insets...
			if(frameInsets != null)
			{
				duRect.x += frameInsets.left;
				duRect.y += frameInsets.top;
			}
		}
		object.setBounds(duRect);
	}

  /**
  * Utility function that returns the position inside a Rectangle object. The position is based on the current font.
  * @param x The x position in quarters of the average character width.<br>
  * @param y The y position in quarters of half the font height.<br>
  * @return Rectangle The rectangle for the object.
  */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		final String allChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics metrics = this.getFontMetrics(this.getFont());
		double avgCharWidth = 0;
		// When no metrics are available, every unit stays 0 and the component gets an empty
		// rectangle at the origin.
		if(metrics != null)
			avgCharWidth = metrics.stringWidth(allChars)/allChars.length();
		
		double avgCharHeight = 0d;
		if(metrics != null)
			avgCharHeight = metrics.getHeight()/2.0;

		// One unit is a quarter of the average character width across, and a quarter of half the
		// font height down. Example: with a 16 px high font and a 7 px average width, y=24 gives
		// 8*24/4 = 48 px, and x=123 gives 7*123/4 = 215.25, rounded to 215.
		return new Rectangle((int)Math.round(avgCharWidth * x/4.0d), (int)Math.round(avgCharHeight * y/4.0d), (int)Math.round(avgCharWidth * width/4.0d), (int)Math.round(avgCharHeight * height/4.0d));
	}
  /**
  * Creates the components in the Go page.<br>
  * @param None<br>
  * @return Boolean
  */
	public boolean create() throws Exception
	{
		boolean result = false;
		result =  true;
		if (result) result = createTheForm();
		return result;
	}
  /**
  * Creates the component content in the Go page.<br>
  * @param None<br>
  * @return Boolean
  */
	private boolean createTheForm() throws Exception
	{
		// Style 0 is plain. Style 1, used for jlabel1, is bold.
		Font theFormFont = new java.awt.Font("Dialog", 0, 12);
		this.setFont(theFormFont);
		boolean doIt = true;
		Insets frameInsets = this.getInsets();
		// A copy is taken so that every child is offset by the same inset values read here.
		frameInsets = (Insets)frameInsets.clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
		ResizePercentLayout rpl = new ResizePercentLayout();
		this.setLayout(rpl);
		this.add(jlabel1);
		this.add(SummaryTitle);
		this.add(SummaryPanel);
		this.add(SummaryConclusion);
		// Position this.
		this.DUPositionComponent(this, 0, 0, 350, 128, frameInsets);
		try
		{
			// Each component has its own try block, so a failure on one still lets the rest be set
			// up.
			DUPositionComponent(jlabel1, 5, 5, 96, 110, frameInsets);
			jlabel1.setVerticalAlignment(JLabel.CENTER);
			jlabel1.setHorizontalAlignment(JLabel.LEADING);
			jlabel1.setVerticalTextPosition(JLabel.CENTER);
			jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			jlabel1.setBackground(new java.awt.Color(204, 204, 204));
			jlabel1.setForeground(new java.awt.Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch(Exception exception1) {exception1.printStackTrace();}
	
		try
		{
			DUPositionComponent(SummaryTitle, 123, 10, 181, 10, frameInsets);
			SummaryTitle.setText("Here is the Summary:");
			SummaryTitle.setVerticalAlignment(JLabel.CENTER);
			SummaryTitle.setHorizontalAlignment(JLabel.LEFT);
			SummaryTitle.setVerticalTextPosition(JLabel.CENTER);
			SummaryTitle.setHorizontalTextPosition(JLabel.RIGHT);
			SummaryTitle.setOpaque(false);
			SummaryTitle.setFont(theFormFont);
			SummaryTitle.setBackground(new java.awt.Color(204, 204, 204));
			SummaryTitle.setForeground(java.awt.Color.black);
			SummaryTitle.setEnabled(true);
			SummaryTitle.setVisible(true);
		}
		catch(Exception exception2) {exception2.printStackTrace();}
	
		{
			Font component2Font = theFormFont;
			Border componentBorder = null;
			try
			{
				DUPositionComponent(SummaryPanel, 123, 24, 208, 67, frameInsets);
				SummaryPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				SummaryPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				SummaryPanel.setOpaque(false);
				SummaryPanel.setFont(component2Font);
				SummaryPanel.setBackground(new java.awt.Color(204, 204, 204));
				SummaryPanel.setForeground(java.awt.Color.black);
				SummaryPanel.setEnabled(true);
				SummaryPanel.setVisible(true);
				Insets componentInsets = SummaryPanel.getInsets();
			}
			catch(Exception exception) {exception.printStackTrace();}
		}
		
		try
		{
			DUPositionComponent(SummaryConclusion, 123, 96, 171, 14, frameInsets);
			SummaryConclusion.setText("Click Finish to create the Object.");
			SummaryConclusion.setVerticalAlignment(JLabel.CENTER);
			SummaryConclusion.setHorizontalAlignment(JLabel.LEFT);
			SummaryConclusion.setVerticalTextPosition(JLabel.CENTER);
			SummaryConclusion.setHorizontalTextPosition(JLabel.RIGHT);
			SummaryConclusion.setOpaque(false);
			SummaryConclusion.setFont(theFormFont);
			SummaryConclusion.setBackground(new java.awt.Color(204, 204, 204));
			SummaryConclusion.setForeground(java.awt.Color.black);
			SummaryConclusion.setEnabled(true);
			SummaryConclusion.setVisible(true);
		}
		catch(Exception exception3) {exception3.printStackTrace();}
	
		// Here come resize calls.
		rpl.setResizePercent(jlabel1, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(SummaryTitle, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(SummaryPanel, new java.awt.Rectangle( 0, 0, 0, 0));
		rpl.setResizePercent(SummaryConclusion, new java.awt.Rectangle( 0, 0, 0, 0));
		return doIt;
	}
  /**
  * Passes an old-style event to the default event processing.<br>
  * @param event the event<br>
  * @return Boolean
  */
	private boolean defaultHandleEvent(java.awt.Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent event)
	{
		super.processEvent(event);
	}

  /**
  * Method called to destroy the page.<br>
  * @param None<br>
  * @return boolean
  */
	public synchronized boolean destroy()
	{
		// A window releases its native resources through dispose. Any other component drops its
		// peer through removeNotify.
		if((Object)this instanceof java.awt.Window)
		{
			java.awt.Window win = (java.awt.Window)(Object)this;
			win.dispose();
		}
		else
		{
			this.removeNotify();
		}
	
		// For the main form the JVM exits here, and true is never returned.
		if(isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	private void unhandledEvent(String a1, String a2, Object a3) {}
	public boolean isMainForm()
	{
		return __mainForm;
	}

	
  /**
  * Method to process the events for this page.<br>
  * @param ev the event
  */
	public void processEvent(java.awt.AWTEvent ev)
	{
		// Every event goes to the inherited processing; nothing is handled on this page.
		boolean doDefault = true;
	
		if(doDefault) defaultProcessEvent(ev);
	}

	public void setMainForm(boolean mf)
	{
		__mainForm = mf;
	}

}
