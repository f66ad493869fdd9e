package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 *  The client-side Index class.
 */


public class IndexVSO extends VSOBase 
{

	/** Ascending order of columns in an index */
	public static final	int	ASCENDING = 1;
    /** Descending order of columns in an index */
	public static final	int	DESCENDING = 2;

	/**
	 * Constructor.  Constructs a new Index object using display
	 * name as specified by <code>parent</code>.
	 * @see sybase.scf.so.VSOBase
	 */
	public IndexVSO(String dispName, VSOBase parent) 
  	{
		super(dispName, parent);
	}


	/**
	 * Constructor.  Constructs a new Index object.
	 * @see sybase.scf.so.VSOBase
	 */
	public IndexVSO(String OSName, SORef parentRef) 
  	{
		super(OSName, parentRef);
	}


	/**
	 * Constructor.  Constructs a new Index object with pre-defined name.
	 * @see sybase.scf.so.VSOBase
	 */
	public IndexVSO(String name) throws Exception 
  	{
		// Unlike the other two constructors, this one can throw, so callers must handle a checked
		// Exception.
		super(name);
	}


	/**
	 * Returns true if the duplicate rows should be ignored when an update
	 * operation creates duplicate index rows.
	 */
	public boolean abortDuplicateRows() 
  	{
		// Every method in this class casts thisRSO() to IndexRSO and forwards its arguments
		// unchanged, so a backing object of another type throws ClassCastException.
		return ((IndexRSO) thisRSO()).abortDuplicateRows();
	}


	/**
	 * Binds this index to the specified segment.
	 * @param segName the name of the segment to which the index should be
	 * bound.
	 */
	public void bindToSegment(String segName) throws SQLException 
  	{
		((IndexRSO) thisRSO()).bindToSegment(segName);

	}


	/**
	 * Creates an instance of IndexRSO for this instance of IndexVSO
	 */
     public RSOBase createInstance(SORef parentRef) 
  	{
		// This pairing is what makes the IndexRSO casts in the rest of this class hold.
		return new IndexRSO(parentRef);
	}


	/**
	 * Returns the available cache names.
	 * @return the available cache names.
	 */
	public String[] getAvailableCaches() throws SQLException 
  	{
		// The three getAvailable* lists declare SQLException, so a database failure reaches the
		// caller instead of yielding an empty array.
		return ((IndexRSO) thisRSO()).getAvailableCaches();

	}


	/**
	 * Returns the columns available for indexing.
	 * @return the columns available for indexing.
	 */
	public String[] getAvailableColumns() throws SQLException 
  	{
		return ((IndexRSO) thisRSO()).getAvailableColumns();
	}


	/**
	 * Returns the available segment names.
	 * @return the available segment names.
	 */
	public String[] getAvailableSegments() throws SQLException 
  	{
		return ((IndexRSO) thisRSO()).getAvailableSegments();
	}


	/**
	 * Returns the cache attribute.
	 * @return the cache attribute.
	 */
	public String getCache() 
  	{
		return ((IndexRSO) thisRSO()).getCache();
	}


	/**
	 * Returns the cachename.
	 * @return the cachename.
	 */
	public String getCacheName() 
  	{
		return ((IndexRSO) thisRSO()).getCacheName();
	}


	/**
	 * Returns the list of indexed columns.
	 * @throws SQLException if there is an error getting the data from the
     * database.
	 */
    public Vector getColumnNameList() throws SQLException 
  	{
		// Unlike getColumns, this declares SQLException, so callers must handle a database failure
		// here.
		return ((IndexRSO) thisRSO()).getColumnNameList();

	}


	/**
	 * Returns the list of columns along with their orders.
	 * @throws SQLException if there is an error getting the data from the
     * database.
 	 */
    public Vector getColumnNameOrderList() throws SQLException 
  	{
		return ((IndexRSO) thisRSO()).getColumnNameOrderList();
	}


	/**
	 * Returns the columns indexed by this index.
	 * @return the columns indexed by this index.
	 */
	public String[] getColumns() 
  	{
		// Declares no SQLException, so it returns values IndexRSO already holds rather than
		// querying again.
		return ((IndexRSO) thisRSO()).getColumns();
	}


	/**
	 * Returns the order of column sort: ascending or descending.
	 * @return the order of column sort: ascending or descending.
	 */
	public String[] getColumnsOrder() 
  	{
		return ((IndexRSO) thisRSO()).getColumnsOrder();
	}


	/**
	 * Returns the creator of this index.
	 * @return the creator of this index.
 	 */
	public String getCreator() 
  	{
		return ((IndexRSO) thisRSO()).getCreator();
	}


	/**
	 * Returns the fillFactor value for this index.
	 */
    public int getFillFactor() 
  	{
		// The fill factor is an int here, while getInitfillFactor returns a String; they are
		// separate methods with separate types.
		return ((IndexRSO) thisRSO()).getFillFactor();
	}


	/**
	 * Returns the Id of this index.
	 * @return the Id of this index.
	 */
	public long getID() 
  	{
		// The id is a long here, whereas HAItemVSO.getID returns a String.
		return ((IndexRSO) thisRSO()).getID();
	}


	/**
	 * Returns the name of the index.
	 * @return the name of the index.
	 */
	public String getIndexName() 
  	{
		return ((IndexRSO) thisRSO()).getIndexName();
	}


	/**
	 * Returns the initial maximum number of rows per page for this index.
	 */
    public String getInitMaxRowsPerPage() 
  	{
		// String-typed, like the other getInit* values, so callers must parse it themselves before
		// doing arithmetic.
		return ((IndexRSO) thisRSO()).getInitMaxRowsPerPage();
	}


	/**
	 * Returns the initfill factor value for this index.
	 */
    public String getInitfillFactor() 
  	{
		return ((IndexRSO) thisRSO()).getInitfillFactor();
	}


	/**
	 * Returns the initial reserve page gap value of this index.
	 */
    public String getInitreservePageGap() 
  	{
		return ((IndexRSO) thisRSO()).getInitreservePageGap();
	}


	/**
	 * Returns the max rows per page value for this index.
	 */
    public int getMaxRowPerPage() 
  	{
		return ((IndexRSO) thisRSO()).getMaxRowPerPage();
	}


	/**
	 * Returns the MRUCaching value for this index.
	 */
    public boolean getMruCaching() 
  	{
		return ((IndexRSO) thisRSO()).getMruCaching();
	}


	/**
	 * Returns the original selection index for the given column
     * in the combo box.
 	 */
    public int getOrigSelection(String selectedCol, JComboBox cb)
 	{
		// The Swing combo box is handed to IndexRSO as it is; nothing is copied or checked here.
		return ((IndexRSO) thisRSO()).getOrigSelection(selectedCol, cb);
 	}


    /**
	 * Returns the pageGap attribute of this index.
	 * @return the pageGap attribute of this index.
	 */
	public int getPageGap() 
  	{
		return ((IndexRSO) thisRSO()).getPageGap();
	}


	/**
	 * Returns the parent table object of which the index is part.
	 * @return the parent of the index.
	 */
	public TableVSO getParent() 
  	{
		// The result is typed TableVSO, so an index is always reported under a table.
		return ((IndexRSO) thisRSO()).getParent();
	}


	/**
	 * Returns the prefetchCaching attribute for this index.
	 */
    public boolean getPrefetchCaching() 
  	{
		return ((IndexRSO) thisRSO()).getPrefetchCaching();
	}


	/**
	 * Returns the name of the segment.
	 * @return the name of the segment.
	 */
	public String getSegmentName() 
  	{
		return ((IndexRSO) thisRSO()).getSegmentName();
	}


    /**
	 * Returns the table Index property.
	 * @return the table Index property.
	 */
	public Vector getTableIndex() throws SQLException 
  	{
		return ((IndexRSO) thisRSO()).getTableIndex();
	}


	/**
	 * Returns the UniqueFactor attribute for this index.
	 */ 
   public void getUniqueFactorAttr() throws SQLException 
  	{
		((IndexRSO) thisRSO()).getUniqueFactorAttr();

	}


	/**
	 * Returns true if duplicate keys should be ignored for this index.
	 * @return true if duplicate keys should be ignored for this index.
	 */
	public boolean ignoreDuplicateKeys() 
	{
		return ((IndexRSO) thisRSO()).ignoreDuplicateKeys();
	}


	/**
	 * Refreshes the index.
	 * @throws SQLException if there is an error getting the data from the
     * database.
	 */
	public void indexRefresh() throws SQLException 
  	{
		((IndexRSO) thisRSO()).indexRefresh();
	}


	/**
	 * Returns true if allow duplicate rows should be ignored
     * for this index.
	 * @return TRUE if AllowDuplicateRow is true in sysindexes else
     * returns false.
	 */
  public boolean isAllowDuplicateRow() 
  {
    // This and isNotAllowDuplicateRow are separate calls on IndexRSO; each returns only what
    // IndexRSO reports.
    return ((IndexRSO) thisRSO()).isAllowDuplicateRow();
  }


	/**
	 * Returns true if prefetch of the entire table is presently enabled
     * for this index
	 * @return true if prefetch of the entire table is presently enabled
     * for this index.
	 */
  public boolean isBufferPrefetch() 
  {
    return ((IndexRSO) thisRSO()).isBufferPrefetch();
  }


	/**
	 * Returns true if this index is clustered.
	 * @return true if this index is clustered.
	 */
	public boolean isClustered() 
  	{
		return ((IndexRSO) thisRSO()).isClustered();
	}


	/**
	 * Returns true if this index is SysIndex.INDEX_ON_CLUSTERED_KEY.
	 * @return true if this index is SysIndex.INDEX_ON_CLUSTERED_KEY.
	 */
	public boolean isClusteredIndex() 
  	{
		return ((IndexRSO) thisRSO()).isClusteredIndex();
	}


	 /**
	  * Returns the dataSorted property of this index.
	  */
     public boolean isDataSorted() 
  	{
		return ((IndexRSO) thisRSO()).isDataSorted();
	}


	/** Returns true if duplicate keys are allowed.
	 * @return true if duplicate keys are allowed.
	 */
	public boolean isDuplicateKey() 
	{
		return ((IndexRSO) thisRSO()).isDuplicateKey();
	}


	 /** 
      * Returns true if IGNORE_DUP_ROW is enabled.
	  * @return true if IGNORE_DUP_ROW is enabled.
	  */
     public boolean isIgnoreDuplicateRow() 
  	 {
		return ((IndexRSO) thisRSO()).isIgnoreDuplicateRow();
	 }


	/**
	 * Returns true if MRU cache strategy is enabled for this index.
	 */
    public boolean isMRUCacheStrategy() 
  	{
		return ((IndexRSO) thisRSO()).isMRUCacheStrategy();
	}


	/**
	 * Returns true if allow duplicate rows value is false.
	 * @return TRUE if AllowDuplicateRow is false in sysindexes else
     * returns false.
	 */
  public boolean isNotAllowDuplicateRow() 
  {
    return ((IndexRSO) thisRSO()).isNotAllowDuplicateRow();
  }


	/**
	 * Returns true if bit OnPrimaryKey is ON in SysIndexes.
	 */
    public boolean isOnPrimaryKey() 
  	{
		return ((IndexRSO) thisRSO()).isOnPrimaryKey();
	}


	/**
	 * Returns true if the index is suspect.
	 * @return true if the index is suspect. 
     */
	public boolean isSuspect() 
  	{
		return ((IndexRSO) thisRSO()).isSuspect();
	}

	/**
	 * Returns the uniqueIndex property.
	 * @return TRUE if this is a unique index else returns false.
	 */
	public boolean isUniqueIndex() 
  	{
		return ((IndexRSO) thisRSO()).isUniqueIndex();
	}


	/**
	 * Checks the uniqueness of the index name entered in the index dialog.
	 * @param thisName name of the new index.
	 * @return true if the name is unique. False, otherwise.
	 */
	public boolean isValidName(String thisName) 
  	{
		// The result depends only on IndexRSO's check of thisName; nothing is cached here.
		return ((IndexRSO) thisRSO()).isValidName(thisName);

	}


	/**
	 * Renames the index.
	 * @param indexName name of the existing index.
	 * @param newIndexName new name of the index.
	 * @return true if rename succeds.
	 */
	public boolean reName(String indexName, String newIndexName) 
  	{
		// Both the old and the new name are passed explicitly rather than taken from this object's
		// own name.
		return ((IndexRSO) thisRSO()).reName(indexName, newIndexName);
	}


	/**
	 * Enables or disables prefetch of the entire table or index
     * for this index.
	 * @param bufferPrefetch true if prefetch of entire table or
     * index should be enabled.
	 */
     public void setBufferPrefetch(boolean bufferPrefetch) 
  	{
		((IndexRSO) thisRSO()).setBufferPrefetch(bufferPrefetch);

	}


	/**
   	 * Sets the cache strategy (MRUCACHE or PREFETCH) for this index,
   	 * the cache rule for the index segment and binds the index
	 * segment to this cache.
	 * @param cacheStrategy value of cache strategy for this index. 
     * Values can be sysindex.CACHE_BUFFERPREFETCH, 
     * sysindex.CACHE_MRUCACHE or sysindex.CACHE_DEFAULT.
	 * @param cacheName the name of the cache to which the index
     * segment should be bound.
	 * @throws SQLException
	 */
	public void setCache(int cacheStrategy, String cacheName) throws SQLException 
  	{
		((IndexRSO) thisRSO()).setCache(cacheStrategy, cacheName);
	}


	/**
	 * Sets the cache name for this index.
	 * @param cacheName name of the cache.
	 */
	public void setCacheName(String cacheName) 
  	{
		((IndexRSO) thisRSO()).setCacheName(cacheName);
	}


	/**
	 * Sets the cluster property of this index.
     * @param clustered set clustered property
     */
	public void setClustered(boolean clustered) 
  	{
		((IndexRSO) thisRSO()).setClustered(clustered);
	}


	/**
	 * Sets  the ClusteredIndex of this index.
	 * @param clustered true if this index should be clustered.
	 */
	public void setClusteredIndex(boolean clustered) 
  	{
		((IndexRSO) thisRSO()).setClusteredIndex(clustered);
	}


	/**
	 * Sets  columns to be indexed for this index.
	 * @param columnList list of column names for columns to be indexed.
	 */
	public void setColumns(String[] columnList) 
  	{
		((IndexRSO) thisRSO()).setColumns(columnList);
	}


	/**
	 * Sets the ordering attribute for the index.
     * @param columnsOrder the order of sorting, asc or desc (ASCENDING
     * or DESCENDING)
	 */
	public void setColumnsOrder(String[] columnsOrder) 
  	{
		((IndexRSO) thisRSO()).setColumnsOrder(columnsOrder);
	}


	/**
	 * Sets  the dataSorted property of this index.
	 * @param dataSorted true if datasorted property should be set for
     * this index.
	 */
	public void setDataSorted(boolean dataSorted) 
  	{
		((IndexRSO) thisRSO()).setDataSorted(dataSorted);
	}


	/**
	 * Sets  the duplicate key property of this index.
	 * @param dupKey true if the index accepts duplicate key.
	 */
	public void setDuplicateKey(boolean dupKey) 
  	{
		((IndexRSO) thisRSO()).setDuplicateKey(dupKey);
	}


	/**
	 * Sets the column duplicates IGNORE_DUP_ROW and ALLOW_DUP_ROW values.
	 * @param ignoreDupRow true if duplicate row should be ignored.
     * False if not.
	 * @param allowDupRow true if duplicate rows should be allowed
     * False if not.
	 * @throws SQLException
	 */
   public void setDuplicateRow(boolean ignoreDupRow, boolean allowDupRow) 
       throws SQLException 
  	{
		((IndexRSO) thisRSO()).setDuplicateRow(ignoreDupRow, allowDupRow);
	}


	/**
	 * Sets the fillFactor value for this index.
	 */
	public void setFillFactor(int thisFillFactor) 
  	{
		((IndexRSO) thisRSO()).setFillFactor(thisFillFactor);
	}

	/**
	 * Sets the fill factor.
	 * @param fill the fill factor to set.
	 * @throws SQLException if there is an error getting the data from the database.
	 */
	public void setFillFactor( String fill) throws SQLException
	{
		((IndexRSO) thisRSO()).setFillFactor(fill);
	}

	/**
	 * Sets the name of the index.
	 * @param thisIndexName the name of the index.
	 */
	public void setIndexName(String thisIndexName) 
  	{
		((IndexRSO) thisRSO()).setIndexName(thisIndexName);
	}


	/**
	 * Enables or disables MRU cache strategy for this index.
     * @param mruCacheStrategy true if this index will use mru cache, else
     * false.
	 */
   public void setMRUCacheStrategy(boolean mruCacheStrategy) 
  	{
		((IndexRSO) thisRSO()).setMRUCacheStrategy(mruCacheStrategy);

	}


	/**
	 * Sets the max rows per page value.
	 */
	public void setMaxRowPerPage(int rows) 
  	{
		((IndexRSO) thisRSO()).setMaxRowPerPage(rows);
	}


	/**
	 * Sets the maximum number of rows per page for this index.
	 * @param maxRowsPerPage the maximum number of rows per
     * page.
	 */
    public void setMaxRowsPerPage(String maxRowsPerPage) throws SQLException 
  	{
		((IndexRSO) thisRSO()).setMaxRowsPerPage(maxRowsPerPage);
	}


	/**
	 * Enables or disables MRUCaching for this index.
	 * @param mruCaching true if MRUCache caching should be enabled for
     * this index.
	 * @throws SQLException if there is an error getting the data from the
     * database.
	 */
    public void setMruCaching(boolean mruCaching) throws SQLException 
  	{
		((IndexRSO) thisRSO()).setMruCaching(mruCaching);
	}


	/**
	 * Sets the pageGap of this index.
	 * @param thisPageGap new value of pageGap attribute.
	 */
    public void setPageGap(int thisPageGap) 
  	{
		((IndexRSO) thisRSO()).setPageGap(thisPageGap);

	}


	/**
	 * Enables or disables prefetch caching for this index.
	 * @param prefetchCaching true if prefetch should be enabled for this index.
	 * @throws SQLException if there is an error getting the data from the
     * database.
	 */
    public void setPrefetchCaching(boolean prefetchCaching) throws SQLException 
  	{
		((IndexRSO) thisRSO()).setPrefetchCaching(prefetchCaching);
	}


	/**
	 * Sets the number of pages to leave empty on each page as it is filled
     * during a create index operation.
	 * @param reservePageGap the number of pages to be left empty on each
     * page during a create index operation.
	 * @throws SQLException if there is an error getting the data from the
     * database.
	 */
    public void setReservePageGap(String reservePageGap) throws SQLException 
  	{
		((IndexRSO) thisRSO()).setReservePageGap(reservePageGap);
	}


	/**
	 * Sets the name of the segment in which the index is created.
	 * @param thisSegment name of the segment.
	 */
	public void setSegment(String thisSegment) 
  	{
		((IndexRSO) thisRSO()).setSegmentName(thisSegment);
	}


	/**
	 * Sets whether the index is suspect.
	 * @param isSuspect true if the index is suspect.
	 */
    public void setSuspect(boolean isSuspect)
	{
		((IndexRSO) thisRSO()).setSuspect(isSuspect);
	}

	/**
	 * Sets the uniqueIndex property.
	 * @param uniqueIndex true if this is a unique index else returns false.
	 */
    public void setUniqueIndex(boolean uniqueIndex) 
    {
        ((IndexRSO) thisRSO()).setUniqueIndex(uniqueIndex);
    }


	/**
	 * Returns true if constraints are supported in the current version
     * of ASE.
	 * @return true if constraints are supported in the current version of ASE.
	 */
  public boolean supportsConstraint() 
  {
    // Callers can use this to decide which index options to offer.
    return ((IndexRSO) thisRSO()).supportsConstraint();
  }
	

	/**
	 * Refreshes the properties of the index.
	 */
	 public void sybIndexRefresh() throws SQLException 
  	 {
		((IndexRSO) thisRSO()).sybIndexRefresh();

	 }


	/**
	 * Returns true if this index was loaded with presorted data.
	 * @return true if this index was loaded with presorted data.
	 */
	public boolean wasDataPresorted() 
  	{
		return ((IndexRSO) thisRSO()).wasDataPresorted();
	}

   }
