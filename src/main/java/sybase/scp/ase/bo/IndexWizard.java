/*
 * Dialog that runs the new-index wizard for a parent container. init creates one IndexVSO linked
 * to the parent's VSO, builds the nine pages and adds them in a fixed order that other code relies
 * on: IndexWizBOPage5a fetches page 5, and setSummaryPageInfo fetches page 9. The pages write
 * their choices into that VSO. onWizardFinish then creates the index from it and notifies the
 * parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexVSO;

public class IndexWizard extends ASBOTabDialogBase
{
  /**
   * The same object is cast to IndexesCtrBO in the constructor and to sctBaseItem in init and
   * onWizardFinish, so it must be both.
   */
  private sctBaseContainer  _parentCtr;

  public IndexWizard( Frame pFrame, boolean pModal, sctBaseContainer pParentCtr)
  {
    super( pFrame, pModal, 1 );

    _parentCtr = pParentCtr;
    setBOItem( (IndexesCtrBO)pParentCtr );
  }

  public sctBaseContainer getParentCtr()
  {
    return _parentCtr;
  }

  public void init( String pTitle )
  {
    try
    {
      setVSO( new IndexVSO( null, ((sctBaseItem)_parentCtr).getVSO() ) );

      /* Create BO Pages */
      ASBOPageBase pp;
      Image logo = MessageText.getImage( this.getFrame(), "IMG_NEW_INDEX_WIZ" );
      // All pages are constructed before initialize is called. The order of the addBOPage calls
      // below fixes the positions that getPage uses.
      pp = new IndexWizBOPage1( this, logo );
      IndexWizBOPage2 p2 = new IndexWizBOPage2( this, logo );
      IndexWizBOPage3 p3 = new IndexWizBOPage3( this, logo );
      IndexWizBOPage4 p4 = new IndexWizBOPage4( this, logo );
      IndexWizBOPage5 p5 = new IndexWizBOPage5( this, logo );
      IndexWizBOPage5a p5a = new IndexWizBOPage5a( this, logo );
      IndexWizBOPage6 p6 = new IndexWizBOPage6( this, logo );
      IndexWizBOPage7 p7 = new IndexWizBOPage7( this, logo );
      SummaryWizBOPage pSummary = new SummaryWizBOPage( this, logo );

      initialize( pTitle );
      addBOPage( pp );
      addBOPage( p2 );
      addBOPage( p3 );
      addBOPage( p4 );
      addBOPage( p5 );
      addBOPage( p5a );
      addBOPage( p6 );
      addBOPage( p7 );
      addBOPage( pSummary );
      // The button layout shown first is taken from the first page.
      setWizardButtonLayout( pp, pp.getWizardButtonLayout() );
      render();
    }
    catch( Exception e )
    {
      // Failures are logged and shown but not rethrown, so the caller gets no sign that init
      // failed.
      LogFile.println( e.getLocalizedMessage() );
      Utils.displayExceptions( e, getFrame() );
    }
  }

  public void onHelp()
  {
  }

  public boolean onWizardFinish()
  {
    // The index is created only when the base finish returns true. If create or the notification
    // throws, the error is shown and false is returned.
    if ( super.onWizardFinish() )
    {
      try
      {
        ((IndexVSO)getVSO()).create();
        ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
      }
      catch( Exception ex )
      {
        Utils.displayExceptions( ex, getFrame() );
        return false;
      }
      return true;
    }
    return false;
  }

  public void setSummaryPageInfo()
  {
    String summaryInfo = "";
    try
    {
      IndexVSO vso = ( IndexVSO )getVSO();
      SummaryWizBOPage summaryPage = ( SummaryWizBOPage )getPage( 9 );


      // Name
      summaryInfo += MessageText.getString( "MSG_NAME" ) + ":\t\t" + vso.getIndexName() + "\n";

      // Columns
      summaryInfo += MessageText.getString( "MSG_COLUMNS" ) + ":\t\t";
      String [] columns = vso.getColumns();
      // Joins the column names with a comma and a space, so a, b, c becomes "a, b, c". An empty
      // array leaves the line blank after the label.
      for( int i = 0; i < columns.length; i++ )
      {
        summaryInfo += columns[ i ] ;
        if ( i != ( columns.length - 1 ) )
        {
          summaryInfo += ", ";
        }
      }
      summaryInfo += "\n";

      // Segment
      summaryInfo += MessageText.getString( "MSG_SEGMENT_TYPE" ) + ":\t\t" + vso.getSegmentName() + "\n";

      // Cache
      summaryInfo += MessageText.getString( "MSG_CACHE_TYPE" ) + ":\t\t" + vso.getCacheName() + "\n";

      // Type
      summaryInfo += MessageText.getString( "MSG_TYPE" ) + ":\t\t";
      summaryInfo += MessageText.getString( vso.isUniqueIndex() ? "MSG_UNIQUE_TYPE" : "MSG_NOT_UNIQUE_TYPE" ) ;
      summaryInfo += ", ";
      summaryInfo += MessageText.getString( vso.isClusteredIndex() ? "MSG_CLUSTERED_TYPE" : "MSG_NOT_CLUSTERED_TYPE" );
      summaryInfo += "\n";

      // Duplicate Keys
      summaryInfo += MessageText.getString( "MSG_DUPLICATE_KEYS" ) + ":\t\t";

      // Duplicate keys apply only to a unique index, and a true duplicate-key flag is shown with
      // the ignore text.
      if( vso.isUniqueIndex() == false )
      {
        summaryInfo += MessageText.getString( "MSG_NOT_APPLICABLE" ) ;
      }
      else if( vso.isDuplicateKey() )
      {
        summaryInfo += MessageText.getString( "MSG_IGNORE" ) ;
      }
      else
      {
        summaryInfo += MessageText.getString( "MSG_DO_NOT_IGNORE" ) ;
      }
      summaryInfo += "\n";

      // Duplicate Rows

      summaryInfo += MessageText.getString( "MSG_DUPLICATE_ROWS" ) + ":\t";
      // Duplicate rows apply only to a clustered, non-unique index, the same case in which
      // IndexWizBOPage5a enables its radio buttons. When neither allow nor not allow is set, the
      // text falls through to ignore.
      if ( ( vso.isUniqueIndex() == false ) && ( vso.isClusteredIndex() == true ) )
      {
        if( vso.isClusteredIndex() && vso.isAllowDuplicateRow() )
        {
          summaryInfo += MessageText.getString( "MSG_ALLOW" );
        }
        else if( vso.isClusteredIndex() && vso.isNotAllowDuplicateRow() )
        {
          summaryInfo += MessageText.getString( "MSG_NOT_ALLOW" );
        }
        else if( vso.isClusteredIndex() )
        {
          summaryInfo += MessageText.getString( "MSG_IGNORE" );
        }
      }
      else
      {
        summaryInfo += MessageText.getString( "MSG_NOT_APPLICABLE" );
      }

      // The text is replaced on each call; IndexWizBOPage7 makes that call on every successful
      // Next or Finish.
      summaryPage.setSummaryInfo( summaryInfo );
    }
    catch( Exception e )
    {
      Utils.displayExceptions( e, getFrame() );
    }
  }

}
