package com.dalrenia

/**
 * Default provider for the event history DAO.
 * Returns the given DAO or creates a repository.
 */
class DefaultEventHistoryDaoProvider(
    private val provided: EventHistoryDao?,
    private val manager: DeviceManager
) : () -> EventHistoryDao {
    /**
     * Without a provided DAO, every call builds a new repository on the app context.
     */
    override fun invoke(): EventHistoryDao =
        provided ?: EventHistoryRepository(manager.appContext, null)
}
