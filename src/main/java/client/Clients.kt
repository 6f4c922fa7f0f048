package client

// Retrofit services that serviceModule binds; the app calls no member of either.
interface CountService

interface AmapService
