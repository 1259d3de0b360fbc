/*
 * Keeps a Float in a Compose snapshot record, copying it on create and on assign.
 */
package app.state.flow

import androidx.compose.runtime.snapshots.StateRecord

internal class FloatStateRecord(var value: Float) : StateRecord() {
    override fun create(): StateRecord {
        return FloatStateRecord(value)
    }

    override fun assign(value: StateRecord) {
        // A record of any other type throws ClassCastException here.
        this.value = (value as FloatStateRecord).value
    }
}
