/*
 * An empty, lazily created singleton; the volatile field and the second null check under the class
 * lock let only one instance be created.
 */
package unnamed;

public class ServiceLocator
{
	private static volatile ServiceLocator instance = null;

	private ServiceLocator()
	{
	}

	public static ServiceLocator getInstance()
	{
		if (instance == null)
		{
			synchronized (ServiceLocator.class)
			{
				if (instance == null)
				{
					instance = new ServiceLocator();
				}
			}
		}
		return instance;
	}

}
