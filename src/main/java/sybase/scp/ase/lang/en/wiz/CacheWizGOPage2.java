/*
 * Builds a fixed wizard page that asks for the size of a named cache: a bold side label, three
 * read-only wrapped text areas, a size text field with a labelled combo box, and a label pair
 * showing unconfigured space in MB. The constructor runs create, which places every child in
 * dialog units through DUPositionComponent and DURectangle, so all pixel positions scale with the
 * font set at the start of createTheForm. Event processing passes straight to the superclass.
 * destroy removes the page, and it ends the JVM only when setMainForm(true) was called beforehand.
 */
package sybase.scp.ase.lang.en.wiz;

import sybase.scf.go.GOJPage;

public class CacheWizGOPage2 extends GOJPage
{
	/**
	 * Construction never throws: any exception from create is printed to standard error, and the
	 * page keeps whatever children were already added and positioned.
	 */
	public CacheWizGOPage2()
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

	/**
	 * Set only through setMainForm, and destroy reads it to decide whether to exit the process.
	 */
	protected boolean __mainForm = false;
	
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JTextField cSize = new javax.swing.JTextField();
	public javax.swing.JTextArea javax_swing_JTextArea_11_1 = new javax.swing.JTextArea();
	public javax.swing.JTextArea javax_swing_JTextArea_11_2 = new javax.swing.JTextArea();
	public javax.swing.JTextArea javax_swing_JTextArea_11_3 = new javax.swing.JTextArea();
	public javax.swing.JComboBox cSizeDi = new javax.swing.JComboBox();

	public javax.swing.JLabel cSizeD = new javax.swing.JLabel();
	public javax.swing.JLabel cSpace = new javax.swing.JLabel();
	public javax.swing.JLabel cSpaceDi = new javax.swing.JLabel();

	/**
	 * Places a component at a dialog-unit rectangle. Children are shifted right and down by the
	 * page insets so they sit inside any border, while the page itself (a == this) keeps its raw
	 * origin; null insets mean no shift.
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
		// Integer division: stringWidth and length are both ints, so the average letter width is
		// truncated before it becomes a double. A 364-pixel string over 52 letters gives 7, so x
		// = 100 maps to round(7 * 100 / 4) = 175 pixels.
		double width = fm != null ? fm.stringWidth(testChars) / testChars.length() : 0;
		// One vertical unit is an eighth of the font height, because this holds half of it and the
		// result is divided by 4 again. A 16-pixel font gives 8, so y = 10 maps to 20 pixels.
		// With no metrics every rectangle comes out zero-sized.
		double height = fm != null ? fm.getHeight() / 2.0 : 0;

		return new java.awt.Rectangle((int) Math.round(width * x / 4), (int) Math.round(height * y / 4), (int) Math.round(width * w / 4), (int) Math.round(height * h / 4));
	}

	/**
	 * Returns true only if createTheForm does, and an exception from it reaches the caller rather
	 * than becoming false.
	 */
	public boolean create() throws Exception
	{
		boolean success = true;
		success = success && createTheForm();
		return success;
	}

	private boolean createTheForm() throws Exception
	{
		// The font must be set before the first DUPositionComponent call, because DURectangle
		// measures this page's current font; setting it later would size every child from the
		// page's earlier font. Style 0 is plain, and style 1, used for jlabel1 and the combo box,
		// is bold.
		java.awt.Font defaultFont = new java.awt.Font("Dialog", 0, 12);
		((javax.swing.JComponent)this).setFont(defaultFont);
		boolean success = true;
		// A copy of the insets is taken once, so every child is offset from the same values even
		// if the border changes while the form is built.
		java.awt.Insets thisInsets = (java.awt.Insets)((javax.swing.JComponent)this).getInsets().clone();
		((javax.swing.JComponent)this).setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
		((javax.swing.JComponent)this).setForeground(java.awt.Color.black);
		zalroto.powerj.ui.ResizePercentLayout resizePercentLayoutMgr = new zalroto.powerj.ui.ResizePercentLayout();
		((java.awt.Container)this).setLayout(resizePercentLayoutMgr);
		((java.awt.Container)this).add(jlabel1);
		((java.awt.Container)this).add(cSize);
		((java.awt.Container)this).add(javax_swing_JTextArea_11_1);
		((java.awt.Container)this).add(javax_swing_JTextArea_11_2);
		((java.awt.Container)this).add(javax_swing_JTextArea_11_3);
		((java.awt.Container)this).add(cSizeDi);
		((java.awt.Container)this).add(cSizeD);
		((java.awt.Container)this).add(cSpace);
		((java.awt.Container)this).add(cSpaceDi);
		// Sizes the page itself as 351 by 128 units. With the 7-pixel letter width and 8-pixel
		// vertical unit from DURectangle's example, this is round(7*351/4) = 614 by 256 pixels,
		// with no inset shift.
		DUPositionComponent(this,0,0,351,128,thisInsets);
		// Each child is configured in its own try block, so a failing setter only prints a stack
		// trace and the remaining children are still built; success stays true either way.
		try
		{
			DUPositionComponent(jlabel1,5,5,96,110,thisInsets);
			jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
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
		try
		{
			// The size field, its caption cSizeD at x = 107 and the combo box at x = 267 share the
			// row at y = 82, each 10 units high.
			DUPositionComponent(cSize,203,82,43,10,thisInsets);
			cSize.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			cSize.setOpaque(true);
			cSize.setFont(defaultFont);
			cSize.setBackground(java.awt.Color.white);
			cSize.setForeground(java.awt.Color.black);
			cSize.setEnabled(true);
			cSize.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(javax_swing_JTextArea_11_1,107,5,224,24,thisInsets);
			// Read-only, transparent text areas serve as wrapping labels: with word wrap, text
			// wider than the 224-unit width flows onto further lines inside the fixed height.
			javax_swing_JTextArea_11_1.setLineWrap(true);
			javax_swing_JTextArea_11_1.setWrapStyleWord(true);
			javax_swing_JTextArea_11_1.setText("A named cache must be at least 512KB. However, you cannot create a named cache larger than the unconfigured amount remaining on the server.");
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
			DUPositionComponent(javax_swing_JTextArea_11_2,107,38,224,10,thisInsets);
			javax_swing_JTextArea_11_2.setLineWrap(true);
			javax_swing_JTextArea_11_2.setWrapStyleWord(true);
			javax_swing_JTextArea_11_2.setText("What should be the size of this named cache?");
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
			DUPositionComponent(javax_swing_JTextArea_11_3,107,53,85,10,thisInsets);
			javax_swing_JTextArea_11_3.setLineWrap(true);
			javax_swing_JTextArea_11_3.setWrapStyleWord(true);
			javax_swing_JTextArea_11_3.setText("Unconfigured space:");
			javax_swing_JTextArea_11_3.setEditable(false);
			javax_swing_JTextArea_11_3.setOpaque(false);
			javax_swing_JTextArea_11_3.setFont(defaultFont);
			javax_swing_JTextArea_11_3.setBackground(java.awt.Color.white);
			javax_swing_JTextArea_11_3.setForeground(java.awt.Color.black);
			javax_swing_JTextArea_11_3.setEnabled(true);
			javax_swing_JTextArea_11_3.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(cSizeDi,267,82,48,10,thisInsets);
			cSizeDi.setOpaque(false);
			cSizeDi.setFont(new java.awt.Font("Dialog", 1, 12));
			cSizeDi.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			cSizeDi.setForeground(java.awt.Color.black);
			cSizeDi.setEnabled(true);
			cSizeDi.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(cSizeD,107,82,48,10,thisInsets);
			cSizeD.setText("Size:");
			// Combined with setLabelFor below, the mnemonic moves keyboard focus to the cSize
			// field when the label's mnemonic key is pressed.
			cSizeD.setDisplayedMnemonic('s');
			cSizeD.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			cSizeD.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			cSizeD.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			cSizeD.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			cSizeD.setLabelFor(cSize);
			cSizeD.setOpaque(false);
			cSizeD.setFont(defaultFont);
			cSizeD.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			cSizeD.setForeground(java.awt.Color.black);
			cSizeD.setEnabled(true);
			cSizeD.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// cSpace gets no text in this class. It sits on the row at y = 53, between the
			// "Unconfigured space:" text area and the "MB" label cSpaceDi.
			DUPositionComponent(cSpace,203,53,48,10,thisInsets);
			cSpace.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			cSpace.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			cSpace.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			cSpace.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			cSpace.setOpaque(false);
			cSpace.setFont(defaultFont);
			cSpace.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			cSpace.setForeground(java.awt.Color.black);
			cSpace.setEnabled(true);
			cSpace.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(cSpaceDi,267,53,48,10,thisInsets);
			cSpaceDi.setText("MB");
			cSpaceDi.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			cSpaceDi.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			cSpaceDi.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			cSpaceDi.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			cSpaceDi.setOpaque(false);
			cSpaceDi.setFont(defaultFont);
			cSpaceDi.setBackground(new java.awt.Color(0xcc,0xcc,0xcc));
			cSpaceDi.setForeground(java.awt.Color.black);
			cSpaceDi.setEnabled(true);
			cSpaceDi.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		resizePercentLayoutMgr.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cSize, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(javax_swing_JTextArea_11_1, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(javax_swing_JTextArea_11_2, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(javax_swing_JTextArea_11_3, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cSizeDi, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cSizeD, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cSpace, new java.awt.Rectangle(0,0,0,0));
		resizePercentLayoutMgr.setResizePercent(cSpaceDi, new java.awt.Rectangle(0,0,0,0));
		return success;
	}

	private void unhandledEvent(String eventName, String eventType, Object sourceObject)
	{
	}

	/**
	 * Wraps a java.awt.Event in the library's AWTEvent type and hands it to the superclass's
	 * processEvent, and it always reports false.
	 */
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
	 * A Window is disposed, and any other page only loses its native peer through removeNotify;
	 * the result is always true when the method returns. For the main form, it then forces garbage
	 * collection and finalization and calls System.exit(0), so nothing after the call runs in that
	 * case.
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
	 * Overrides processEvent only to delegate to the superclass through defaultProcessEvent, so
	 * event handling matches GOJPage.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}
}
