/*
 * Lays out the empty-component page: a heading text, a label and the component name field, framed
 * by two border panels. Positions are given in dialog units that DURectangle converts to pixels
 * from the current font's metrics. DUPositionComponent applies these and offsets child components
 * by the container insets. ComponentWizardPage4 reads textField by reflection, so its name and
 * package access matter.
 */
package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import zalroto.powerj.ui.MultiLineLabel;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOPage;
import sybase.scp.ase.MessageText;

public class ComponentWizardPage4Layout extends GOPage implements ActionListener
{

	Label label_1= new Label();

	/**
	 * Package-private and read by name from ComponentWizardPage4 to obtain the typed component
	 * name.
	 */
	TextField textField=new TextField();
	MultiLineLabel mlabel_1=new MultiLineLabel();
	private JagBorderPanel groupb_2 = new JagBorderPanel("", 0, 0);
	private JagBorderPanel groupb_3 = new JagBorderPanel("", 0, 0);

	public ComponentWizardPage4Layout()
	{
		setLayout(null);
		Font font = new Font("Dialog",0,12);
		setFont(font);
		boolean homemigration = true;
		// Captured once and passed to every positioning call so children are offset by the same
		// insets.
		Insets tempinset	  = (Insets)getInsets().clone();
		ResizePercentLayout resizePercentLayout = new ResizePercentLayout();
		setLayout( resizePercentLayout );

		this.add(label_1);
		this.add(textField);
		this.add(mlabel_1);
		// The page itself is sized without inset offset, since DUPositionComponent skips insets
		// for this.
		DUPositionComponent( this, 0, 0, 460, 150, tempinset );

		ResizePercentLayout resizePercentLayout3 = new ResizePercentLayout();
		groupb_2.setLayout( resizePercentLayout3 );
		this.add( groupb_2 );
		DUPositionComponent( groupb_2,5, 2,320, 35, tempinset);

		ResizePercentLayout resizePercentLayout4 = new ResizePercentLayout();
		groupb_3.setLayout( resizePercentLayout4 );
		this.add( groupb_3 );
		DUPositionComponent( groupb_3,5, 35,320, 115, tempinset);

		groupb_2.setFont(font);
		groupb_2.setEnabled(true);
		groupb_2.setVisible(true);

		groupb_3.setFont(font);
		groupb_3.setEnabled(true);
		groupb_3.setVisible(true);

		DUPositionComponent( label_1, 15, 50, 85, 15, tempinset);
		label_1.setText(MessageText.getString("SJP0472"));
		label_1.setAlignment(0);
		label_1.setFont(font);
		label_1.setEnabled(true);
		label_1.setVisible(true);

		DUPositionComponent( textField, 110, 50, 135, 17, tempinset);
		textField.setBackground(Color.white);
		textField.setFont(font);
		textField.setEnabled(true);
		textField.setVisible(true);


		DUPositionComponent( mlabel_1, 15, 9, 305, 24, tempinset);
		mlabel_1.setAlignment(0);
		mlabel_1.setFont(font);
		mlabel_1.setEnabled(true);
		mlabel_1.setVisible(true);

		mlabel_1.setInsets(new Insets(0,0,0,0));
		mlabel_1.setText(MessageText.getString("SJP0473"));



		// The label and name field get their own resize percentages; other children are not
		// registered here.
		resizePercentLayout.setResizePercent( label_1, new Rectangle(0, 0, 0, 0) );
		resizePercentLayout.setResizePercent( textField, new Rectangle(0, 0, 0, 0) );
	}//end of Componentwizardpage4layout

	/**
	 * 	Reposition a component using DLU units.
	 *	@param Component cmp Component you want to resize.
	 *	@param int left/top Left/Top coordinates of component position (in DLU's).
	 *	@param int width/height Width / Height of component (in DLU's).
	 */
	public void DUPositionComponent( Component cmp,int left,int top,int width,int height,Insets _insets)
	{
		// Insets shift only child components, not the container itself, and a null inset leaves
		// the rectangle as computed.
		Rectangle rect = DURectangle(left,top,width,height);
		if (cmp != this && _insets != null)
		{
			rect.x += _insets.left;
			rect.y += _insets.top;
		}
		cmp.setBounds(rect);
	}

	/**
	 *	Get rectangle from DLU's.
	 *	@param int left/top Left/Top coordinates of destination rectangle (in DLU's).
	 *	@param int width/height Width / Height of destination rectangle (in DLU's).
	 */
	public Rectangle DURectangle( int left, int top, int width, int height )
	{
		String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics( getFont() );
		// Average width is integer division of the 52-letter string width, height is half the font
		// height, and each unit is a quarter of these. If the letters measure 364 pixels and the
		// font 15, width 135 becomes round(7*135/4)=236 and top 50 becomes round(7.5*50/4)=94.
		// With no font metrics everything is 0.
		double avgWidth = fm!=null ? (fm.stringWidth(SYMBOLS)/SYMBOLS.length()) : 0;
		double avgHeight = fm!=null ? (fm.getHeight()/2.0) : 0;
		int left1 = (int) Math.round(avgWidth*left/4.0);
		int top1 = (int) Math.round(avgHeight*top/4.0);
		int width1 = (int) Math.round(avgWidth*width/4.0);
		int height1 = (int) Math.round(avgHeight*height/4.0);
		return ( new Rectangle( left1, top1, width1, height1 ) );
    }


    public void actionPerformed (ActionEvent ie)
    {


    }
}//end of componentWizardPageLayout4
