package com.zalvonor.britishlibrary;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Answers the program's dialogs from the test thread as a user would, and reads what the
 * stand-in console programs logged.
 */
class DialogHelper {
	static final File LOG = new File(System.getenv("STANDIN_LOG"));

	/** Starts the program as its start command does and returns the shown main window. */
	static BLFrame start(String version) {
		BLApplication.main(new String[] {version});
		return waitFor(window -> window instanceof BLFrame && window.isShowing() ? (BLFrame)window : null);
	}

	/** Clicks the button (or menu item) later on the event dispatch thread, as a user's click. */
	static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Clicks the list's entry of this name with the mouse, where the list shows it. */
	static void clickName(JList<?> list, String name) {
		onEdt(() -> {
			int index = 0;
			while (!name.equals(String.valueOf(list.getModel().getElementAt(index)))) index++;
			Rectangle cell = list.getCellBounds(index, index);
			list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 2, cell.y + cell.height / 2, 1, false));
		});
	}

	/** Selects the files in the file chooser now showing and approves them. */
	static void choose(File... files) {
		JFileChooser chooser = find(JFileChooser.class);
		onEdt(() -> {
			if (chooser.isMultiSelectionEnabled()) chooser.setSelectedFiles(files);
			else chooser.setSelectedFile(files[0]);
			chooser.approveSelection();
		});
	}

	/** Cancels the file chooser now showing. */
	static void cancelChooser() {
		JFileChooser chooser = find(JFileChooser.class);
		onEdt(chooser::cancelSelection);
	}

	/** Presses the button with this text ("Yes", "No", "OK", "Cancel") in the message box now showing. */
	static void press(String text) {
		AbstractButton button = button(find(JOptionPane.class), text);
		onEdt(button::doClick);
	}

	/** Types the text into the input box now showing and presses OK. */
	static void type(String text) {
		JOptionPane pane = find(JOptionPane.class);
		JTextField field = first(pane, JTextField.class);
		onEdt(() -> field.setText(text));
		press("OK");
	}

	/** The message of the message box now showing. */
	static String message() {
		return String.valueOf(find(JOptionPane.class).getMessage());
	}

	/** Waits until the event dispatch thread has finished what the last answer set going. */
	static void settle() {
		onEdt(() -> { });
	}

	/** Empties the stand-in's log. */
	static void clearLog() {
		LOG.delete();
	}

	/** The lines the stand-in logged since the last clearLog, once the handler has finished. */
	static List<String> logged() {
		settle();
		try {
			return LOG.exists() ? Files.readAllLines(LOG.toPath()) : new ArrayList<String>();
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Disposes every window, so the next test starts with none showing. */
	static void closeAll() {
		onEdt(() -> {
			for (Window window : Window.getWindows()) window.dispose();
		});
	}

	/** The showing window of this type, waited for. */
	static <T extends Window> T window(Class<T> type) {
		return waitFor(window -> type.isInstance(window) && window.isShowing() ? type.cast(window) : null);
	}

	/** The first component of this type in a showing window, waited for. */
	static <T extends Component> T find(Class<T> type) {
		return waitFor(window -> window.isShowing() ? first(window, type) : null);
	}

	static <T extends Component> T first(Container container, Class<T> type) {
		return type.cast(first(container, child -> type.isInstance(child) && child.isShowing()));
	}

	static AbstractButton button(Container container, String text) {
		return (AbstractButton)first(container, child -> child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()));
	}

	/** The first component below the container, depth first, that matches. */
	static Component first(Container container, Predicate<Component> match) {
		for (Component child : container.getComponents()) {
			if (match.test(child)) return child;
			if (child instanceof Container) {
				Component found = first((Container)child, match);
				if (found != null) return found;
			}
		}
		return null;
	}

	static <T> T waitFor(Function<Window, T> match) {
		for (int tries = 0; tries < 200; tries++) {
			AtomicReference<T> found = new AtomicReference<T>();
			onEdt(() -> {
				for (Window window : Window.getWindows())
					if (found.get() == null) found.set(match.apply(window));
			});
			if (found.get() != null) return found.get();
			try {
				Thread.sleep(50);
			}
			catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("no such window showed");
	}

	static void onEdt(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
