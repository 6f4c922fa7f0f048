package app.ui

import app.services.ServiceApi
import org.kodein.type.TypeReference

// Captures the generic type ServiceApi for Kodein type lookups.
internal class ChatLogsDaoTypeToken : TypeReference<ServiceApi>()
