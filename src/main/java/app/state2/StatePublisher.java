/*
 * Turns events into d3 state objects for a producer channel, with the location picker fragment
 * deciding on each event and supplying the value.
 */
package app.state2;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ProducerScope;

public final class StatePublisher {

    public final LocationPickerFragment source;

    public final ProducerScope channel;

    public StatePublisher(LocationPickerFragment locationPickerFragment, ProducerScope channel) {
        this.source = locationPickerFragment;
        this.channel = channel;
    }

    public final void publish(Object event) {
        d3.c_2 state;
        LocationPickerFragment locationPickerFragment = this.source;
        // A matching event wraps the fragment's current getValue in d3.b_2, and any other event
        // yields the shared d3.a_2.a; it is sent with offer, so publish never suspends.
        if (locationPickerFragment.matches(event)) {
            state = new d3.b_2(locationPickerFragment.getValue());
        } else {
            state = d3.a_2.a;
        }
        ProducerScope producer = (ProducerScope) this.channel;
        producer.getClass();
        producer.offer(state);
    }
}
