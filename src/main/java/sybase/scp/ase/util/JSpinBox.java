/*
 * An integer spinner made of a text field beside a painted panel with up and down arrows.
 * currentValue is the value of record: Enter in the field, focus loss, the arrow keys, mouse
 * presses on either half of the panel and the setters all change it and then call updateValue.
 * updateValue clamps it to [minValue, maxValue], enables or disables each arrow and rewrites the
 * field text. Typed text reaches currentValue only through actionPerformed, commitValue, or focus
 * loss with commitOnLose set.
 */
package sybase.scp.ase.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.metal.MetalBorders;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class JSpinBox extends JPanel implements ActionListener, FocusListener {

// data members
	protected SpinButtonPanel buttonPanel;
	public SpinTextField displayField;
	/**
	 * The default range of 0 to Integer.MAX_VALUE starts with the down arrow disabled, since
	 * currentValue 0 sits on the minimum.
	 */
	protected int maxValue=Integer.MAX_VALUE;
	protected int minValue=0;
	protected int currentValue=0;
	protected int incrementValue=1;
	/**
	 * Kept apart from the Component flag; isEnabled reports this field.
	 */
	protected boolean isEnabled=true;
	protected boolean commitOnLose=false;
	protected boolean manageFocus=false;

// constructors
	
public JSpinBox(){
		super();
		initComponents();
	}
public JSpinBox(int minValue, int maxValue){
		this.minValue=minValue;
		this.maxValue=maxValue;
		initComponents();
	}
/**
 * An out-of-range value is clamped by updateValue in initComponents, e.g. (0, 10, 15) shows 10.
 */
public JSpinBox(int minValue, int maxValue, int value){
		this.minValue=minValue;
		this.maxValue=maxValue;
		currentValue=value;
		initComponents();
	}

public void actionPerformed(ActionEvent evt){
		if(evt.getSource()==displayField){
			// Text that does not parse leaves currentValue as it was, and updateValue then puts
			// the old number back; with value 7, typing "abc" and pressing Enter shows 7 again.
			try{currentValue = Integer.valueOf(displayField.getText()).intValue();}
			catch(Exception e){}
		}
		updateValue();
	}
public void addActionListener(ActionListener l){
		displayField.addActionListener(l);
	}
public void addDocumentListener(DocumentListener l){
		displayField.getDocument().addDocumentListener(l);
	}
public void commitValue(){
		try{currentValue = Integer.valueOf(displayField.getText()).intValue();}
		catch(Exception e){}
		updateValue();
	}
public void focusGained(FocusEvent evt){
		displayField.selectAll();
	}
public void focusLost(FocusEvent evt){
		// Without a commit, updateValue rewrites the field from currentValue, discarding typed
		// text.
		if(commitOnLose)
			commitValue();
		else updateValue();
	}

public Color getBackground(){
		return super.getBackground();
	}
public boolean getCommitOnFocusLost(){
		return commitOnLose;
	}
/**
 * The null check covers calls made by the JPanel constructor's look-and-feel setup, before
 * displayField exists.
 */
public Font getFont(){
		if(displayField!=null) return displayField.getFont();
		else return super.getFont();
	}
public Color getForeground(){
		if(displayField!=null) return displayField.getForeground();
		else return super.getForeground();
	}
public int getIncrement(){
		return incrementValue;
	}
public boolean getIsManagingFocus(){
		return manageFocus;
	}
public int getMax(){
		return maxValue;
	}
public int getMin(){
		return minValue;
	}

public Dimension getMinimumSize(){
		return displayField.getMinimumSize();
	}

public Color getSelectionColor(){
		return displayField.getSelectionColor();
	}
public SpinTextField getTextField(){
		return displayField;
	}

public int getValue(){
		return currentValue;
	}

protected void initComponents(){
		buttonPanel = new SpinButtonPanel(this);
		displayField = new SpinTextField(this);
		displayField.setOpaque(false); // Sets the root panel to paint the background
		this.setBorder(displayField.getBorder()); // bordered by the textField
		// The box listens to its own field, so Enter and focus loss reach actionPerformed and
		// focusLost.
		displayField.addActionListener(this);
		displayField.addFocusListener(this);

		// Set the text field border to null.
		displayField.setBorder(null); // install a blank border
		layoutComponents();
		installKeyboardActions();
		// Clamps the constructor value and sets the initial arrow states and text.
		updateValue();
}
protected void installKeyboardActions(){
		ActionListener upAction= new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				// addClamped keeps the sum within int range before updateValue applies maxValue.
				currentValue=addClamped(currentValue,incrementValue);
				updateValue();
				displayField.selectAll();
			}
		};
		ActionListener downAction= new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				currentValue-=incrementValue;
				updateValue();
				displayField.selectAll();
			}
		};
		// WHEN_FOCUSED ties the arrow keys to the text field holding focus.
		displayField.registerKeyboardAction(upAction, KeyStroke.getKeyStroke(KeyEvent.VK_UP,0),JComponent.WHEN_FOCUSED);
		displayField.registerKeyboardAction(downAction, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0),JComponent.WHEN_FOCUSED);
	}

public boolean isEditable(){
		return displayField.isEditable();
	}
public boolean isEnabled(){
		return isEnabled;
	}

protected void layoutComponents(){
		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		this.setLayout(grid);
		// The field takes all spare width; the button column has no horizontal weight, so it keeps
		// its 16-pixel preferred width while filling the row height.
		makeConstraints(constraints,0,0,1,1,100,100,GridBagConstraints.BOTH);
		grid.setConstraints(displayField,constraints);
		this.add(displayField);
		makeConstraints(constraints,1,0,1,1,0,100,GridBagConstraints.VERTICAL);
		constraints.anchor = GridBagConstraints.EAST;
		grid.setConstraints(buttonPanel,constraints);
		buttonPanel.setPreferredSize(new Dimension(16,0));
		this.add(buttonPanel);
}
protected void makeConstraints(GridBagConstraints g, int x, int y, int w, int h, int wx, int wy, int fill){
		g.gridx = x;
		g.gridy = y;
		g.gridwidth = w;
		g.gridheight = h;
		g.weightx = wx;
		g.weighty = wy;
		g.fill = fill;
}
private static int addClamped(int value, int delta){
		// Summing as long cannot overflow; e.g. Integer.MAX_VALUE + 1 is 2147483648L, clamped back
		// to Integer.MAX_VALUE.
		long sum=(long)value+delta;
		return (int)Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, sum));
	}
public void removeActionListener(ActionListener l){
		displayField.removeActionListener(l);
	}
public void removeDocumentListener(DocumentListener l){
		displayField.getDocument().removeDocumentListener(l);
	}
public void requestFocus(){
		displayField.requestFocus();
	}

public void selectAll(){
		displayField.selectAll();
	}
public void setBackground(Color color){
		super.setBackground(color);
	}
public void setCommitOnFocusLost(boolean bool){
		commitOnLose=bool;
	}
public void setEditable(boolean bool){
		displayField.setEditable(bool);
	}
/**
 * Disabling the button panel makes its mousePressed handler ignore clicks.
 */
public void setEnabled(boolean bool){
		isEnabled=bool;
		super.setEnabled(isEnabled);
		displayField.setEnabled(isEnabled);
		buttonPanel.setEnabled(isEnabled);
		repaint();
	}
/**
 * Before displayField exists, as during construction, the font is dropped; the panel itself never
 * takes one.
 */
public void setFont(Font font){
		if(displayField!=null) displayField.setFont(font);
	}
public void setForeground(Color color){
		if(displayField!=null) displayField.setForeground(color);
	}
public void setIncrement(int value){
		incrementValue=value;
	}
public void setIsManagingFocus(boolean bool){
		manageFocus=bool;
	}

/**
 * Reclamps at once: with value 50, setMax(20) shows 20 and disables the up arrow.
 */
public void setMax(int value){
		maxValue=value;
		updateValue();
	}
public void setMin(int value){
		minValue=value;
		updateValue();
	}

public void setSeletectionColor(Color color){
		displayField.setSelectionColor(color);
	}

public void setValue(int value){
		currentValue=value;
		updateValue();
	}
protected void updateValue(){
		// The minimum test runs first, so if minValue exceeds maxValue the value ends at maxValue:
		// with min 10, max 5 and value 7, the value becomes 10 and then 5.
		if(currentValue<=minValue){
			currentValue=minValue;
			buttonPanel.setDownEnabled(false);
		}
		else
			buttonPanel.setDownEnabled(true);
		if(currentValue>=maxValue){
			currentValue=maxValue;
			buttonPanel.setUpEnabled(false);
		}
		else
			buttonPanel.setUpEnabled(true);
		// The field is always rewritten, so uncommitted typing is lost on every update.
		displayField.setText(String.valueOf(currentValue));
		buttonPanel.repaint();
	}
private static class SpinButtonPanel extends JPanel {
	final JSpinBox spinBox;
	/**
	 * The enabled flags mirror updateValue's clamp; pressed and entered track the mouse, and paint
	 * draws a half as pushed only when all three of its flags are true.
	 */
	boolean upEnabled;
	boolean downEnabled;
	boolean upPressed;
	boolean downPressed;
	boolean upEntered;
	boolean downEntered;

public SpinButtonPanel(JSpinBox spinBox){
		super();
		this.spinBox=spinBox;
		upEnabled=true;
		downEnabled=true;
		upPressed=false;
		downPressed=false;
		upEntered=false;
		downEntered=false;
		super.setBackground(SystemColor.control);
		super.setForeground(SystemColor.controlText);
		super.setBorder(new MetalBorders.Flush3DBorder());
		installMouseActions();
	}

private void installMouseActions(){
		MouseMotionListener motionListener = new MouseMotionAdapter(){
			public void mouseDragged(MouseEvent evt){
				int xpos=evt.getX();
				int ypos=evt.getY();
				int height=getHeight();
				// While dragging, the pointer can leave the panel; clearing both entered flags
				// then removes the pushed look until the pointer comes back.
				boolean isOver=(xpos<getWidth()&&xpos>=0&&ypos<height&&ypos>=0);
				if(isOver){
					if(ypos<(height/2)){
						upEntered=true;
						downEntered=false;
					}
					else{
						downEntered=true;
						upEntered=false;
					}
					repaint();
					return;
				}
				upEntered=false;
				downEntered=false;
				repaint();
			}
			public void mouseMoved(MouseEvent evt){
				int xpos=evt.getX();
				int ypos=evt.getY();
				int height=getHeight();
				int width=getWidth();
				// The top half is up and the bottom half down; at height 20, y 0 to 9 is up and 10
				// to 19 is down.
				if(ypos<(height/2)){
					upEntered=true;
					downEntered=false;
				}
				else{
					downEntered=true;
					upEntered=false;
				}
				repaint();
			}
		};
		MouseAdapter mouseAdapter = new MouseAdapter(){
			public void mousePressed(MouseEvent evt){
				if(!isEnabled())
					return;
				int xpos=evt.getX();
				int ypos=evt.getY();
				int height=getHeight();
				int width=getWidth();
				if(ypos<(height/2)){
					upPressed=true;
					// One step per press, with no repeat while the button is held; at a bound,
					// updateValue snaps the value back, so a disabled arrow changes nothing.
					spinBox.currentValue=addClamped(spinBox.currentValue,spinBox.incrementValue);
				}
				else{
					downPressed=true;
					spinBox.currentValue-= spinBox.incrementValue;
				}
				spinBox.updateValue();
				spinBox.displayField.selectAll();
			}
			public void mouseReleased(MouseEvent evt){
				upPressed=false;
				downPressed=false;
				repaint();
			}
		};
		addMouseMotionListener(motionListener);
		addMouseListener(mouseAdapter);
}
public void paint(Graphics g){
		super.paint(g);
		Color c = super.getForeground();
		int w = super.getWidth();
		int h = super.getHeight();
		int buttonWidth = 10;
		int buttonHeight = 5;
		// Centres a 10 by 5 arrow box in each half; for a 16 by 20 panel, bX is 3, upY is 4 and
		// downY is 11.
		int bX= w/2-buttonWidth/2;
		int upY= h/4-buttonHeight/2+1;
		int downY= 3*h/4-(buttonHeight/2+2);
		if(upPressed && upEntered && upEnabled){
			getBorder().paintBorder(this,g,0,0,w,h/2); // use the border installed in the super
			g.setColor(MetalLookAndFeel.getControlShadow());
			g.fillRect(1,1,w-2,h/2-2);
		}
		if(downPressed && downEntered && downEnabled){
			getBorder().paintBorder(this,g,0,h/2,w,h/2); // use the border installed in the super
			g.setColor(MetalLookAndFeel.getControlShadow());
			g.fillRect(1,h/2+1,w-2,h/2-2);
		}
		g.translate(bX,upY);
		if(upEnabled)
			g.setColor(c);
		else
			g.setColor(SystemColor.textInactiveText);
			// Rows of 2, 4, 6 and 8 pixels, narrowest at the top, form the up triangle; the down
			// arrow repeats them with the narrowest at the bottom.
			g.drawLine(4, 0, 4+(buttonWidth-9),0);
			g.drawLine(3, 1, 3+(buttonWidth-7),1);
			g.drawLine(2, 2, 2+(buttonWidth-5),2);
			g.drawLine(1, 3, 1+(buttonWidth-3),3);
		// Undoes the first shift so the down arrow is placed from the panel origin.
		g.translate(-bX,-upY);
		g.translate(bX,downY);
		if(downEnabled)
			g.setColor(c);
		else
			g.setColor(SystemColor.textInactiveText);
			g.drawLine(1, 1, 1+(buttonWidth-3),1);
			g.drawLine(2, 2, 2+(buttonWidth-5),2);
			g.drawLine(3, 3, 3+(buttonWidth-7),3);
			g.drawLine(4, 4, 4+(buttonWidth-9),4);
}
public void setDownEnabled(boolean bool){
		downEnabled=bool;
	}
public void setUpEnabled(boolean bool){
		upEnabled = bool;
	}
}
/**
 * Reports itself as managing focus when its box's manageFocus is set, which in Swing lets the
 * field receive Tab and Shift-Tab instead of passing focus on.
 */
static public class SpinTextField extends JTextField {
	private final JSpinBox spinBox;
public SpinTextField(JSpinBox spinBox){
		super();
		this.spinBox=spinBox;
	}

public boolean isManagingFocus(){
		// The text field's own constructor asks before the spin box is set.
		if(spinBox != null && spinBox.manageFocus == true)
			return true;
		return false;
	}
}
}
