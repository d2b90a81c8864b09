package unnamed;

/**
 * Told when a history update for an area has been stored (onUpdateSuccess) or could not be made
 * (onUpdateFailure).
 */
public interface AreaInfo
{
	public void onUpdateSuccess();
	public void onUpdateFailure();
}
