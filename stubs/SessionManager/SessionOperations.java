// Stand-in for the EJB server's session interface: creates server-side components of the
// connected repository; only the deployment component ("Jaguar/Deployment") exists.
package SessionManager;

import com.sybase.jaguar.system.DeploymentOperations;
import com.sybase.jaguar.system.RepositoryOperations;

import java.util.function.Function;

public class SessionOperations
{
    private final Function<String, byte[]> _files;
    private final RepositoryOperations _repository;

    public SessionOperations(Function<String, byte[]> files, RepositoryOperations repository)
    {
        _files = files;
        _repository = repository;
    }

    public Object create(String component)
    {
        if (!component.equals("Jaguar/Deployment")) {
            throw new IllegalArgumentException("No such component: " + component);
        }
        return new DeploymentOperations(_files, _repository);
    }
}
