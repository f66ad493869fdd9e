package sybase.scp.ase.bo;

import com.sybase.jaguar.management.ConnectionContext;
import com.sybase.jaguar.system.Property;
import com.sybase.jaguar.system.Repository;
import com.sybase.jaguar.system.RepositoryOperations;

// **************************************************************************
// static helper class to retrieve Java package information from Application
// Server repository
//
// NOTE: These methods rely on the fact that the Java package name will be
// stored as a property of the a Module object in the Application Server
// repository.
//
// **************************************************************************
class JavaPackage
{

	// **************************************************************************
	//  Function :   get
	//  Description: Get a Java package name for a jar
	//  Parameters:  forType - "Module" if jar
	//               forName - jar name
	//  Returns:     Java package name for the jar
	// **************************************************************************
	static String get( String forType, String forName )
	{
		// An empty string is the "no package" result. It is returned for any type other than
		// "Module", for a null or empty name, when the lookup fails, and when no package property
		// is stored.
		String packageName = "";

		// JavaJar to JavaPackage relationship only
		if( !forType.equals( "Module" ) )
		{
			return packageName;
		}

		try
		{
			if( forName == null || forName.equals( "" ) )
			{
				return packageName;
			}

			Property[] properties = null;

			try
			{
				// A lookup failure is swallowed and treated as having no properties.
				properties = jr().lookup( forType, forName );
			}
			catch( Exception e )
			{
			}

			// A jar with no Java package stored in the repository
			// belongs to the "default" package

			for( int i = 0; properties != null && i < properties.length; i++ )
			{
				// The first property with this name wins.
				if( properties[ i ].name.equals( "com.sybase.jaguar.module.java.package" ) )
				{
					return properties[ i ].value;
				}
			}

		}
		catch( Throwable t )
		{
			// Every other failure is printed and swallowed, and the caller still gets the empty
			// string.
			t.printStackTrace();
		}

		return packageName;

	} // end 


	// **************************************************************************
	//  Function :   jr
	//  Description: Get jaguar repository
	//  Parameters:  none
	//  Returns:     The jaguar repository
	// **************************************************************************
	private static Repository jr() 
	{
		// The repository is fetched from ConnectionContext anew on every call.
		return ConnectionContext.getRepository().getJaguarRepository();

	} // end 


	// **************************************************************************
	//  Function :   put
	//  Description: Add a Java package name to the repository
	//  Parameters:  forType - "Module" if jar
	//               forName - jar name
	//               packageName - Java package name
	//  Returns:     none
	// **************************************************************************
	static void put( String forType, String forName, String packageName )
	{
		// JavaJar to JavaPackage relationship only
		if( !forType.equals( "Module" ) )
		{
			return;
		}

		// forName and packageName must not be null, because this test is outside the try. If
		// either is empty, nothing is written.
		if( !forName.equals( "" ) && !packageName.equals( "" ) )
		{
			try
			{
				RepositoryOperations rOps = jr();

				Property[] properties = rOps.lookup( forType, forName );

				try
				{
					properties = rOps.lookup( forType, forName );
				}
				catch( Exception e )
				{
				}

				// Only an existing package property is overwritten. If the module has none,
				// nothing is stored. define is called once for each match, and each call passes
				// the whole property array.
				for( int i = 0; properties != null && i < properties.length; i++ )
				{
					if( properties[ i ].name.equals( "com.sybase.jaguar.module.java.package" ) )
					{
						properties[ i ].value = packageName;
						rOps.define( forType, forName, properties );
					}
				}
			}
			catch( Throwable t )
			{
				t.printStackTrace();
			}
		}

	} // end

} // end
