/*
 * Dispatches a two-argument callback on an integer kind fixed at construction, so one class can
 * stand in for several BiConsumer lambdas. Kinds 0, 2 and 3 pass the key and value to the target;
 * kind 1 records events; any other kind adds header values to an OkHttp request builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import okhttp3.Request;

public final class BiConsumerAdapter implements BiConsumer
{
 	public final int kind;
 	public final Object target;

	public BiConsumerAdapter(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object arg1, Object arg2)
	{
		int kind = this.kind;
		Object target = this.target;

		switch(kind)
		{
			case 0:
				((ResultCollector) target).collect((QueryKey) arg1, arg2);
				break;

			case 1:
			{
				final EventStore eventStore = (EventStore) target;
				final EventRecord eventRecord = (EventRecord) arg1;

				final ArrayList eventList = eventStore.events;

				// A record with no values, or a null second argument, is dropped; otherwise both
				// are appended as an adjacent pair.
				if(eventRecord != null && !eventRecord.values.isEmpty() && arg2 != null)
				{
					eventList.add(eventRecord);
					eventList.add(arg2);
				}

				return;
			}

			case 2:
				((ViewModelImpl) target).putValue((QueryKey) arg1, arg2);
				break;

			case 3:
				final ViewModelBase viewModelBase = (ViewModelBase) target;
				viewModelBase.addValue((QueryKey)arg1, arg2);
				break;

			default:
				HeaderWriter.addHeaders((Request.Builder) target, (String) arg1, (List) arg2);
				break;
		}
	}
}
