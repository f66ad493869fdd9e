/*
 * Builds a fixed wizard page asking what a named cache should store: a bold side label with no
 * text set here, two read-only wrapped text areas, and two radio buttons for data and log pages or
 * log pages only. The constructor runs create, which positions each child in dialog units through
 * DUPositionComponent and DURectangle, so sizes follow the font set at the top of createTheForm.
 * Event processing goes straight to the superclass. destroy ends the JVM only for a page marked
 * with setMainForm(true).
 */
package sybase.scp.ase.lang.en.wiz;

import sybase.scf.go.GOJPage;

public class CacheWizGOPage3 extends GOJPage
{
	/**
	 * Exceptions from create are printed to standard error instead of thrown, so a page that
	 * failed partway is still returned.
	 */
	public CacheWizGOPage3()
	{
		super();
		try
		{			
			create();
		}
		catch(Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	protected boolean __mainForm = false;
	
	public javax.swing.JTextArea javax_swing_JTextArea_11_1 = new javax.swing.JTextArea();
	public javax.swing.JTextArea javax_swing_JTextArea_11_2 = new javax.swing.JTextArea();
	public javax.swing.JRadioButton cStore1 = new javax.swing.JRadioButton();
	public javax.swing.JRadioButton cStore2 = new javax.swing.JRadioButton();
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();

	/**
	 * Children are offset by the page insets to clear any border, while the page itself and calls
	 * with null insets are not shifted.
	 */
	public void DUPositionComponent(java.awt.Component a, int x, int y, int w, int h, java.awt.Insets i)
	{
		java.awt.Rectangle r = DURectangle(x,y,w,h);
		if(a != this && i != null)
		{
			r.x += i.left;
			r.y += i.top;
		}
		a.setBounds(r);
	}

	// Converts dialog units to pixels based on the current font
	public java.awt.Rectangle DURectangle(int x, int y, int w, int h)
	{
		String testChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		java.awt.FontMetrics fm = ((java.awt.Component)this).getFontMetrics(((java.awt.Component)this).getFont());
		// The width of the 52-letter string is divided as ints, so a 364-pixel string gives 7
		// pixels per letter, and x = 112 maps to round(7*112/4) = 196 pixels.
		double width = fm != null ? fm.stringWidth(testChars) / testChars.length() : 0;
		// Half the font height, divided by 4 again below, gives an eighth of the height per
		// vertical unit: with a 16-pixel font, y = 62 becomes round(8*62/4) = 124 pixels. Null
		// FontMetrics make every rectangle zero-sized.
		double height = fm != null ? fm.getHeight() / 2.0 : 0;

		return new java.awt.Rectangle((int) Math.round(width * x / 4), (int) Math.round(height * y / 4), (int) Math.round(width * w / 4), (int) Math.round(height * h / 4));
	}

	public boolean create() throws Exception
	{
		boolean success = true;
		success = success && createTheForm();
		return success;
	}

	private boolean createTheForm() throws Exception
	{
		// Set before any positioning because DURectangle measures this page's font. Style 0 is
		// plain, while jlabel1 uses style 1, which is bold.
		java.awt.Font defaultFont = new java.awt.Font("Dialog", 0, 12);
		((javax.swing.JComponent)this).setFont(defaultFont);
		boolean success = true;
		java.awt.Insets thisInsets = (java.awt.Insets)((javax.swing.JComponent)this).getInsets().clone();
		((javax.swing.JComponent)this).setBackground(java.awt.Color.lightGray);
		((javax.swing.JComponent)this).setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout resizePercentLayoutMgr = new zalroto.powerj.ui.ResizePercentLayout();
		((java.awt.Container)this).setLayout(resizePercentLayoutMgr);
		((java.awt.Container)this).add(javax_swing_JTextArea_11_1);
		((java.awt.Container)this).add(javax_swing_JTextArea_11_2);
		((java.awt.Container)this).add(cStore1);
		((java.awt.Container)this).add(cStore2);
		((java.awt.Container)this).add(jlabel1);
		// The page is 350 by 128 units, placed at the origin without an inset shift.
		DUPositionComponent(this,0,0,350,128,thisInsets);
		// Per-child try blocks keep one failing setter from stopping the rest; only a stack trace
		// is printed, and success is unaffected.
		try
		{
			DUPositionComponent(javax_swing_JTextArea_11_1,112,5,213,29,thisInsets);
			javax_swing_JTextArea_11_1.setLineWrap(true);
			javax_swing_JTextArea_11_1.setWrapStyleWord(true);
			javax_swing_JTextArea_11_1.setText("You can indicate that you want to reserve the cache for use only by the transaction log. This can be changed later as long as no log objects are bound to it.");
			javax_swing_JTextArea_11_1.setEditable(false);
			javax_swing_JTextArea_11_1.setOpaque(false);
			javax_swing_JTextArea_11_1.setFont(defaultFont);
			javax_swing_JTextArea_11_1.setBackground(java.awt.Color.white);
			javax_swing_JTextArea_11_1.setForeground(java.awt.Color.black);
			javax_swing_JTextArea_11_1.setEnabled(true);
			javax_swing_JTextArea_11_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(javax_swing_JTextArea_11_2,112,38,213,10,thisInsets);
			javax_swing_JTextArea_11_2.setLineWrap(true);
			javax_swing_JTextArea_11_2.setWrapStyleWord(true);
			javax_swing_JTextArea_11_2.setText("What should the cache store?");
			javax_swing_JTextArea_11_2.setEditable(false);
			javax_swing_JTextArea_11_2.setOpaque(false);
			javax_swing_JTextArea_11_2.setFont(defaultFont);
			javax_swing_JTextArea_11_2.setBackground(java.awt.Color.white);
			javax_swing_JTextArea_11_2.setForeground(java.awt.Color.black);
			javax_swing_JTextArea_11_2.setEnabled(true);
			javax_swing_JTextArea_11_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The two radio buttons share x = 112 and a 123-unit width, 20 units apart vertically.
			// Neither paints a border, and each has a 2-pixel margin on all sides.
			DUPositionComponent(cStore1,112,62,123,10,thisInsets);
			cStore1.setText("Stores data and log pages");
			cStore1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			cStore1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			cStore1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			cStore1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			cStore1.setBorderPainted(false);
			cStore1.setMargin(new java.awt.Insets(2,2,2,2));
			cStore1.setOpaque(false);
			cStore1.setFont(defaultFont);
			cStore1.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			cStore1.setForeground(java.awt.Color.black);
			cStore1.setEnabled(true);
			cStore1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(cStore2,112,82,123,10,thisInsets);
			cStore2.setText("Only stores log pages");
			cStore2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			cStore2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			cStore2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			cStore2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			cStore2.setBorderPainted(false);
			cStore2.setMargin(new java.awt.Insets(2,2,2,2));
			cStore2.setOpaque(false);
			cStore2.setFont(defaultFont);
			cStore2.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			cStore2.setForeground(java.awt.Color.black);
			cStore2.setEnabled(true);
			cStore2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel1,5,5,96,110,thisInsets);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new java.awt.Font("Dialog", 1, 12));
			jlabel1.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			jlabel1.setForeground(new java.awt.Color(0x66,0x66,0x99));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		resizePercentLayoutMgr.setResizePercent(javax_swing_JTextArea_11_1, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(javax_swing_JTextArea_11_2, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cStore1, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cStore2, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		return success;
	}

	private void unhandledEvent(String eventName, String eventType, Object sourceObject)
	{
	}

	private boolean defaultHandleEvent(java.awt.Event e)
	{
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

	/**
	 * Returns true unless the page is the main form; in that case, after removing the page, it
	 * runs garbage collection and finalization and exits with status 0.
	 */
	public synchronized boolean destroy()
	{
		if(((Object)this) instanceof java.awt.Window)
			((java.awt.Window)(Object)this).dispose();
		else
			((javax.swing.JComponent)this).removeNotify();
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public void setMainForm(boolean tf)
	{
		__mainForm = tf;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}
	
	/**
	 * Delegates unchanged to GOJPage's processEvent through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}
}
