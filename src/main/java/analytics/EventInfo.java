/*
 * Carries an event's descriptors: ten strings plus a tag array. A nested Builder gathers them; its
 * fluent setters each return the same builder, so calls chain before build(). The fields are
 * public and mutable on both classes.
 */
package analytics;

import config.ConfigLoader;

public class EventInfo {
	public String name;
	public String value;
	public String type;
	public String[] tags;
	public String category;
	public String label;
	public String action;
	public String screen;
	public String source;
	public String origin;
	public String extra;

	/**
	 * The Builder has no setters for screen or extra, so those two must be assigned directly on
	 * its public fields.
	 */
	public static class Builder {
		public String name;
		public String value;
		public String type;
		public String[] tags;
		public String category;
		public String label;
		public String action;
		public String screen;
		public String source;
		public String origin;
		public String extra;

		/**
		 * Each call creates a fresh EventInfo from the builder's current values, so one builder
		 * can produce several events.
		 */
		public EventInfo build() {
			return new EventInfo(this);
		}

		public Builder setOrigin(String val) {
			this.origin = val;
			return this;
		}

		public Builder setSource(String source) {
			this.source = source;
			return this;
		}

		public Builder setLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder setType(String type) {
			this.type = type;
			return this;
		}

		public Builder setAction(String action) {
			this.action = action;
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setValue(String value) {
			this.value = value;
			return this;
		}

		public Builder setTags(String[] tags) {
			this.tags = tags;
			return this;
		}

		public Builder setCategory(String category) {
			this.category = category;
			return this;
		}
	}

	/**
	 * Copies every field by reference; the tags array is shared with the builder, so later edits
	 * to it show in both.
	 */
	public EventInfo(Builder b) {
		this.name = b.name;
		this.value = b.value;
		this.type = b.type;
		this.tags = b.tags;
		this.category = b.category;
		this.label = b.label;
		this.action = b.action;
		this.screen = b.screen;
		this.source = b.source;
		this.origin = b.origin;
		this.extra = b.extra;
	}

	public String getLabel() {
		return this.label;
	}

	public String getType() {
		return this.type;
	}

	public String getOrigin() {
		return this.origin;
	}

	public String getSource() {
		return this.source;
	}

	public String getScreen() {
		return this.screen;
	}

	public String getExtra() {
		return this.extra;
	}

	public String getAction() {
		return this.action;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	public String[] getTags() {
		return this.tags;
	}

	public String getCategory() {
		return this.category;
	}

	/**
	 * Lookup is delegated entirely to ConfigLoader.findById, and its result is returned unchanged.
	 */
	public static EventInfo findById(int id) {
		return ConfigLoader.findById(id);
	}
}
