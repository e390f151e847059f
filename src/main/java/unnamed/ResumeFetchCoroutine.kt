package unnamed

class ResumeFetchCoroutine(val owner: FetchOwner) {
    suspend fun runVariant0() {
        val flow = this.owner.source.flow()
        val pulse = owner.latest
        // Every collected value is stored into the owner's reference
        flow.a(ReferenceCollector(pulse))
    }
    /**
     * Passes the same source flow to na1.j and returns its result.
     */
    suspend fun runVariant1(): Any? {
        val flow = this.owner.source.flow()
        return na1.j(flow)
    }
}
